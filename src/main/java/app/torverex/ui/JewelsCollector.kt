/*
 * Collects a flow while the owner is at least the caller-chosen minState and routes each value to
 * FlowCollectDispatcher with kind 4 for the given JewelsFragment.
 */
package app.torverex.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

class JewelsCollector(
    private val flow: Flow<Any?>,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: JewelsFragment,
) {
    /**
     * Collects only while the owner is at least minState; it stops below that state and restarts
     * on reaching it again.
     */
    suspend fun collect() {
        // collect suspends for as long as the flow keeps emitting, so the calling coroutine
        // decides when it stops.
        flow.flowWithLifecycle(owner.lifecycle, minState).collect(androidx.lifecycle.FlowCollectDispatcher(fragment, 4))
    }
}
