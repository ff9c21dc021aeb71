/*
 * Collects a flow while the owner's lifecycle is at least CREATED and passes each value to branch
 * 0 of MainActivityStateCollector, which expects UpdateModel values and shows the update dialog;
 * collect suspends until the flow ends or collection is cancelled.
 */
package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norribex.phonecase.ui.activity.MainActivity
import kotlinx.coroutines.flow.Flow

/**
 * Collector cho update handling, chạy khi lifecycle ít nhất CREATED.
 */
class MainActivityUpdateCollector(
    private val statesFlow: Flow<Any?>,
    private val lifecycleOwner: LifecycleOwner,
    private val activity: MainActivity,
) {

    suspend fun collect() {
        statesFlow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .collect(
                MainActivityStateCollector(
                    activity = activity,
                    branch = 0
                )
            )
    }
}
