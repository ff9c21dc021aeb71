/*
 * Sends the background list flow of PickBackgroundActivity to its adapter through
 * PickBackgroundStateAction. Values reach the adapter while the activity is stopped as well.
 * Values that arrive while the activity has no adapter are dropped by the action.
 */
package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norribex.phonecase.ui.activity.PickBackgroundActivity
import kotlinx.coroutines.flow.Flow

class PickBackgroundListCollector(
    val flow: Flow<*>,
    val lifecycleOwner: LifecycleOwner,
    val activity: PickBackgroundActivity
) {
    val minState = Lifecycle.State.CREATED

    suspend fun collect() {
        val lifecycle = lifecycleOwner.lifecycle

        val lifecycleFlow = flow
            .flowWithLifecycle(lifecycle, minState)

        // Each value goes to PickBackgroundStateAction in mode 0, only while the lifecycle stays
        // at least CREATED.
        lifecycleFlow.collect(
            PickBackgroundStateAction(activity, 0)
        )
    }
}
