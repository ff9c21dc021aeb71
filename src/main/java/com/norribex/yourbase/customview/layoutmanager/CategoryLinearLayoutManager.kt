/*
 * Lays out a RecyclerView list, horizontal by default, and sizes each item along the scroll axis
 * to a quarter of the padded space, so about four items fill the visible area. Each of the three
 * generate methods builds its params from the base class or from XML attributes, then passes them
 * to applyRatioSize, which sets only the scroll-axis dimension.
 */
package com.norribex.yourbase.customview.layoutmanager

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CategoryLinearLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context, HORIZONTAL, false)

    constructor (
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Share of the padded space given to each item. For a 1080 px wide manager with 20 px padding
     * on each side, items get (1080 - 40) * 0.25 = 260 px.
     */
    private val sizeRatio = 0.25f

    // Sizes each item to a fixed share of the padded space along the scroll axis.
    private fun applyRatioSize(layoutParams: RecyclerView.LayoutParams) {
        // Width and height are read when this is called, so params created before the manager has
        // been measured get a size of 0. The cross-axis dimension is left as it was created.
        when (orientation) {
            HORIZONTAL -> {
                layoutParams.width = ((width - paddingLeft - paddingRight) * sizeRatio).toInt()
            }
            VERTICAL -> {
                layoutParams.height = ((height - paddingTop - paddingBottom) * sizeRatio).toInt()
            }
        }
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val layoutParams: RecyclerView.LayoutParams = super.generateDefaultLayoutParams()
        layoutParams.apply {
            applyRatioSize(this)
        }
        return layoutParams
    }

    override fun generateLayoutParams(context: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        val layoutParams = RecyclerView.LayoutParams(context, attrs)
        layoutParams.apply {
            applyRatioSize(this)
        }
        return layoutParams
    }

    override fun generateLayoutParams(layoutParams: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        val l: RecyclerView.LayoutParams = super.generateLayoutParams(layoutParams)
        l.apply {
            applyRatioSize(this)
        }
        return l
    }
}
