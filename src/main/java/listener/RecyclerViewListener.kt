/*
 * Keeps the recycler's down-to-up flag in step with its scroll state.
 */
package listener

import androidx.recyclerview.widget.RecyclerView
import com.norribex.yourbase.customview.OrientationTouchRecyclerView

/**
 * Scroll listener of OrientationTouchRecyclerView ([kind] 0): while a fling settles, the list hands
 * the next down on as an up, so that touch stops the fling instead of starting a drag.
 */
class RecyclerViewListener(val recycler: OrientationTouchRecyclerView, val kind: Int) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The flag is true only while the list is settling. Any other state, idle or dragging,
        // clears it again.
        recycler.sendUpOnDown = newState == RecyclerView.SCROLL_STATE_SETTLING
    }
}
