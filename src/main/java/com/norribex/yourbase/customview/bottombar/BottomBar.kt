/*
 * A LinearLayout whose static click handler keeps one BottomItemLayout child selected by clearing
 * every child, then selecting the clicked item.
 */
package com.norribex.yourbase.customview.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** A row of BottomItemLayouts of which one is selected. */
class BottomBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    companion object {
        /** Selects the clicked item and clears the others. */
        @JvmStatic
        fun onItemClicked(item: BottomItemLayout, bar: BottomBar, view: View?) {
            // The safe cast skips children that are not BottomItemLayouts, leaving their state
            // untouched.
            for (i in 0 until bar.childCount) {
                (bar.getChildAt(i) as? BottomItemLayout)?.isSelected = false
            }
            // This runs after the loop, so the clicked item ends selected.
            item.isSelected = true
        }
    }
}
