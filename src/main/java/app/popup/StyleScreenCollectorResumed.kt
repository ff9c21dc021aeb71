package app.popup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class StyleScreenCollectorResumed(
    val flow: Flow<Any?>,
    val lifecycleOwner: LifecycleOwner,
    val owner: SelectStyleDialog
) {
    /**
     * Collection runs while the lifecycle is at least RESUMED, stops below that state and restarts
     * from the beginning when the state returns.
     */
    val minState = Lifecycle.State.RESUMED

    /**
     * Passes 1 to StyleFlowAction; the other collector passes 0.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        flow.flowWithLifecycle(lifecycleOwner.lifecycle, minState).collect(StyleFlowAction(owner, 1))
}
