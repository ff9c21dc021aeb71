/*
 * Applies PickBackgroundActivity's flow values to its adapter. Mode 0 replaces the shown items,
 * and any other mode updates the selected path and redraws.
 */
package app.zalsavik.ui

import com.norribex.phonecase.ui.activity.PickBackgroundActivity
import kotlinx.coroutines.flow.FlowCollector

// mode 0: the background list, otherwise: the saved background path
class PickBackgroundStateAction(
    val activity: PickBackgroundActivity,
    val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that arrives before the activity has an adapter is dropped, not queued.
        val adapter = activity.adapter ?: return
        when (mode) {
            @Suppress("UNCHECKED_CAST")
            0 -> adapter.submitList(value as List<Any>)
            else -> {
                // A null value clears the selection. notifyDataSetChanged then rebinds every row
                // with the new selectedPath.
                adapter.selectedPath = value as String?
                adapter.notifyDataSetChanged()
            }
        }
    }
}
