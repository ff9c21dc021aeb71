/*
 * Connects a ChooseCaseActivity flow of background paths to ChooseCaseStateHandler. The flow is
 * untyped, so a flow of another value type paired with mode 1 fails inside the handler, not here.
 * Collection stops only when the owner is destroyed.
 */
package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norribex.phonecase.ui.activity.ChooseCaseActivity
import kotlinx.coroutines.flow.Flow

class ChooseCaseBackgroundCollector(
    val flow: Flow<*>,
    val lifecycleOwner: LifecycleOwner,
    val activity: ChooseCaseActivity
) {
    val minState = Lifecycle.State.CREATED

    suspend fun collect() {
        val lifecycle = lifecycleOwner.lifecycle

        val lifecycleFlow = flow
            .flowWithLifecycle(lifecycle, minState)

        // Mode 1 treats each value as a nullable background path and starts a loader in the
        // activity's lifecycleScope.
        val callback = ChooseCaseStateHandler(
            activity,
            1
        )

        lifecycleFlow.collect(callback)
    }
}
