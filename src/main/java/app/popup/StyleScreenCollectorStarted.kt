package app.popup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class StyleScreenCollectorStarted(
    val flow: Flow<Any?>,
    val lifecycleOwner: LifecycleOwner,
    val owner: SelectStyleDialog
) {
    /**
     * Collection runs while the lifecycle is at least STARTED, stops below that state and restarts
     * from the beginning when the state returns.
     */
    val minState = Lifecycle.State.STARTED

    /**
     * Passes 0 to StyleFlowAction; the other collector passes 1.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        flow.flowWithLifecycle(lifecycleOwner.lifecycle, minState).collect(StyleFlowAction(owner, 0))
}
