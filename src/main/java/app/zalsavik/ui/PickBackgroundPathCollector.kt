/*
 * Sends the saved background path of PickBackgroundActivity to its adapter. The flow is untyped,
 * so any value that is not a String or null makes the action's cast throw and ends this
 * collection.
 */
package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norribex.phonecase.ui.activity.PickBackgroundActivity
import kotlinx.coroutines.flow.Flow

class PickBackgroundPathCollector(
    val flow: Flow<*>,
    val lifecycleOwner: LifecycleOwner,
    val activity: PickBackgroundActivity
) {
    val minState = Lifecycle.State.CREATED

    suspend fun collect() {
        val lifecycle = lifecycleOwner.lifecycle

        val lifecycleFlow = flow
            .flowWithLifecycle(lifecycle, minState)

        // Like PickBackgroundListCollector, but values go to PickBackgroundStateAction in mode 1.
        val handler = PickBackgroundStateAction(activity, 1)

        lifecycleFlow.collect(handler)
    }
}
