/*
 * Forwards each background path to MakeZalsaVikActivity through ZalsaVikCallback. The flow is
 * typed as String, unlike the Flow<*> of the key-chain and premium collectors, so only strings
 * reach kind 0. The activity and owner are held for the whole collection.
 */
package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norribex.phonecase.ui.activity.MakeZalsaVikActivity
import kotlinx.coroutines.flow.Flow

/**
 * Collects the background path flow while the owner is at least CREATED.
 */
class ZalsaVikBackgroundCollector(
    private val flow: Flow<String>,
    private val owner: LifecycleOwner,
    private val activity: MakeZalsaVikActivity,
) {
    /**
     * With CREATED, collection runs from creation until the owner is destroyed, and restarts if it
     * reaches CREATED again.
     */
    private val minState = Lifecycle.State.CREATED

    /**
     * Suspends until the flow completes or the calling scope is cancelled. Each path is handed to
     * kind 0.
     */
    suspend fun collect() {
        // Each call builds its own callback, so two concurrent calls deliver every path twice.
        flow.flowWithLifecycle(owner.lifecycle, minState)
            .collect(ZalsaVikCallback(activity, kind = 0))
    }
}
