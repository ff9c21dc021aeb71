package app.torverex.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects the quote items while the owner is at least CREATED and hands them to the fragment's adapter.
 */
class QuotesStateCollector(
    private val flow: Flow<List<Any>>,
    private val owner: LifecycleOwner,
    private val fragment: QuotesFragment,
) {
    /**
     * Collection pauses below CREATED, so it ends when the owner is destroyed and resumes if
     * CREATED is reached again.
     */
    private val state = Lifecycle.State.CREATED

    suspend fun collect() {
        val lifecycle = owner.lifecycle
        // The lateinit adapter must be assigned before the first list is emitted, otherwise this
        // throws.
        flow.flowWithLifecycle(lifecycle, state).collect { fragment.adapter.submitList(it) }
    }
}
