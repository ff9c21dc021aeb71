package app.torverex.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle

import kotlinx.coroutines.flow.Flow

/** Collects the solid colours while the lifecycle owner is at least in the created state. */
internal class SolidFlowCollector(
    private val flow: Flow<Any?>,
    private val owner: LifecycleOwner,
    private val fragment: ColorSolidFragment,
) {
    private val minState = Lifecycle.State.CREATED

    /**
     * Suspends until cancelled or the flow ends. Collection stops below the created state and
     * restarts when the lifecycle returns to it.
     */
    suspend fun collect() {
        flow.flowWithLifecycle(owner.lifecycle, minState).collect(androidx.lifecycle.FlowCollectDispatcher(fragment, 3))
    }
}
