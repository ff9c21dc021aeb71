/*
 * Lets this RecyclerView take over a touch gesture only when its layout manager can scroll along
 * the axis the finger mostly moves, leaving other drags to child views. A down event records the
 * start point that later moves are measured from, and when sendUpOnDown is set the down is passed
 * on as an up instead.
 */
package com.norribex.yourbase.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import listener.RecyclerViewListener

open class OrientationTouchRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    init {
        addOnScrollListener(RecyclerViewListener(this, 0))
    }

    @JvmField
    var sendUpOnDown: Boolean = false
    /**
     * Set only on ACTION_DOWN, so each move delta is measured from the gesture's start, not from
     * the previous move.
     */
    @JvmField
    var lastTouchY: Float = 0f
    @JvmField
    var lastTouchX: Float = 0f

    final override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        val layoutManager = layoutManager ?: return super.onInterceptTouchEvent(e)
        var shouldIntercept = true
        when (e!!.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = e.x
                lastTouchY = e.y
                if (sendUpOnDown) {
                    // Hand the recycler a copy of the down event turned into an up event
                    val fakeUp = MotionEvent.obtain(e)
                    fakeUp.action = MotionEvent.ACTION_UP
                    return super.onInterceptTouchEvent(fakeUp)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val eventDx = e.x - lastTouchX
                val eventDy = e.y - lastTouchY
                val dxAbs = Math.abs(eventDx)
                val dyAbs = Math.abs(eventDy)

                // Intercept only if the layout can scroll along the dominant drag direction
                shouldIntercept = if (dyAbs > dxAbs)
                    layoutManager.canScrollVertically()
                else
                    layoutManager.canScrollHorizontally()
            }
        }

        return if (!shouldIntercept) false else super.onInterceptTouchEvent(e)

    }
}
