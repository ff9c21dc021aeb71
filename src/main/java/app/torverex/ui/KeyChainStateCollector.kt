package app.torverex.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects the key chain items while the owner is at least CREATED and hands them to the fragment's adapter.
 */
class KeyChainStateCollector(
    private val flow: Flow<List<Any>>,
    private val owner: LifecycleOwner,
    private val fragment: KeyChainFragment,
) {
    /**
     * Collection stops once the lifecycle falls below CREATED, on destroy, and restarts if it
     * returns to CREATED.
     */
    private val state = Lifecycle.State.CREATED

    suspend fun collect() {
        val lifecycle = owner.lifecycle
        // fragment.adapter is lateinit, so it must be assigned before the first list arrives or
        // this throws.
        flow.flowWithLifecycle(lifecycle, state).collect { fragment.adapter.submitList(it) }
    }
}
