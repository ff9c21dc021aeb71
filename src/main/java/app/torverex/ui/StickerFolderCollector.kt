/*
 * Collects a flow while the owner's lifecycle is at least CREATED and hands each value to
 * FlowCollectDispatcher with kind 8 for the given StickerFolderFragment. collect suspends until
 * the flow completes or its coroutine is cancelled.
 */
package app.torverex.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.FlowCollectDispatcher
import kotlinx.coroutines.flow.Flow

class StickerFolderCollector(
    private val flow: Flow<Any>,
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: StickerFolderFragment
) {
    /**
     * Emissions are only delivered while the lifecycle is at least CREATED. Collection restarts if
     * the lifecycle drops below that and returns.
     */
    private val minState = Lifecycle.State.CREATED
    suspend fun collect() {
        flow.flowWithLifecycle(lifecycleOwner.lifecycle, minState).collect(FlowCollectDispatcher(fragment, 8))
    }
}
