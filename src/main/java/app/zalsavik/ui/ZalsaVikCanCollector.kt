/*
 * Collects the selected-can flow while the owner's lifecycle is at least CREATED and hands each
 * can to a kind-2 ZalsaVikCallback, which logs the colour choice and applies it to the drawing
 * view.
 */
package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norribex.domain.model.SolidCan
import com.norribex.phonecase.ui.activity.MakeZalsaVikActivity
import kotlinx.coroutines.flow.Flow

/**
 * Collects the selected can — applies the selected solid colour.
 */
class ZalsaVikCanCollector(
    private val flow: Flow<SolidCan>,
    private val owner: LifecycleOwner,
    private val activity: MakeZalsaVikActivity,
) {
    private val minState = Lifecycle.State.CREATED

    suspend fun collect() {
        flow.flowWithLifecycle(owner.lifecycle, minState)
            .collect(ZalsaVikCallback(activity, kind = 2))
    }
}
