/*
 * Collects the ad state flow while the owner's lifecycle is at least CREATED and passes each value
 * to a FlowCollectDispatcher built with the activity and the number 2.
 */
package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.FlowCollectDispatcher
import com.norribex.phonecase.ui.activity.SettingsActivity
import kotlinx.coroutines.flow.Flow

class SettingsActivityCollector(
    private val adStates: Flow<Any?>,
    private val lifecycleOwner: LifecycleOwner,
    private val activity: SettingsActivity,
) {

    private val minState: Lifecycle.State = Lifecycle.State.CREATED

    suspend fun collect() {
        adStates.flowWithLifecycle(lifecycleOwner.lifecycle, minState)
            .collect(
                FlowCollectDispatcher(activity, 2)
            )
    }
}
