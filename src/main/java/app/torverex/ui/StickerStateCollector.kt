package app.torverex.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.FlowCollectDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Collects the sticker items while the owner is at least CREATED and hands them to the fragment's adapter.
 */
class StickerStateCollector(
    private val flow: Flow<List<Any>>,
    private val owner: LifecycleOwner,
    private val fragment: StickerBottomFragment,
) {
    /**
     * Items are collected only while the owner is at least CREATED, and collection restarts when
     * it returns there.
     */
    private val state = Lifecycle.State.CREATED

    suspend fun collect() {
        val lifecycle = owner.lifecycle
        // FlowCollectDispatcher kind 7 builds one tab per sticker folder.
        flow.flowWithLifecycle(lifecycle, state).collect(FlowCollectDispatcher(fragment, 7))
    }
}
