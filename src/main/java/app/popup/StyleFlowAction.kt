/*
 * A FlowCollector that routes each emitted value into SelectStyleDialog by kind, setting either
 * its click count or its adapter's list.
 */
package app.popup

import app.list.ListItemModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 takes the saved free-turn count (null when none was saved) as the dialog's click count;
 * any other kind takes the rows of the style list.
 */
class StyleFlowAction(val owner: SelectStyleDialog, val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // A non-null value that is not an Int throws ClassCastException here.
            0 -> owner.clickCount = (value as Int?) ?: 0
            else -> owner.adapter.submitList(value as List<ListItemModel>)
        }
    }
}
