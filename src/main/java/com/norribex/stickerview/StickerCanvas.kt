/*
 * Draws one sticker with a white frame and coloured corner circles, and turns touches into moves.
 * ACTION_DOWN first checks for a corner icon within 1.5 times its radius; failing that, the touch
 * must land inside the sticker, or the gesture is refused. It then snapshots the matrix, centre,
 * distance and angle as the gesture's baseline. ACTION_MOVE either passes the event to the active
 * icon or translates the snapshot by the finger's offset. The baseline fields are public so icon
 * events can read them, and the editable and isCompleted flags turn all touch handling off.
 */
package com.norribex.stickerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.stickers.StickerIconEvent
import app.support.ui.MiscUiHelper
import app.support.ui.StickerIconHandler
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * The sticker layer shows one sticker, dragged with one finger; its corner icons
 * (see [icons]) flip, zoom and rotate, or delete it.
 */
class StickerCanvas @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * onStickerTouched fires on every down that misses the icons, even when it misses the sticker
     * or no sticker exists.
     */
    interface ViewEventListener {
        fun onStickerTouched(sticker: Sticker?)
        fun onStickerAdd(sticker: Sticker?)
        fun onStickerMove(sticker: Sticker?)
    }

    /** A corner icon of the current sticker: [corner] 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right. */
    class StickerIcon(val corner: Int, val event: StickerIconEvent, val color: Int)

    /** Delete at the top-left, flip at the top-right, zoom and rotate at the bottom-right. */
    val icons = arrayListOf(
        StickerIcon(0, StickerIconHandler(15), Color.RED),
        StickerIcon(1, MiscUiHelper(), Color.BLUE),
        StickerIcon(3, StickerIconHandler(0), Color.GREEN),
    )
    /**
     * Only one sticker is held; addSticker replaces whatever was here.
     */
    var currentSticker: Sticker? = null
    var listener: ViewEventListener? = null
    /**
     * When true, touches are refused and the frame and icons are not drawn, though the sticker
     * itself still is.
     */
    var isCompleted = false
    var hideBorders = false
    private var editable = true

    /**
     * midPoint, downMatrix, oldDistance and oldRotation are rewritten on each accepted
     * ACTION_DOWN.
     */
    val midPoint = PointF()
    val moveMatrix = Matrix()
    val downMatrix = Matrix()
    var oldDistance = 0f
    var oldRotation = 0f
    private var downX = 0f
    private var downY = 0f
    private var activeIcon: StickerIcon? = null
    /**
     * Icons are drawn at 30 px, but touches count as hits up to 45 px from a corner.
     */
    private val iconRadius = 30f
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = Color.WHITE
    }
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setViewListener(listener: ViewEventListener?) {
        this.listener = listener
    }

    /** false stops the stickers from being edited. */
    fun setLockView(editable: Boolean) {
        this.editable = editable
    }

    fun addSticker(sticker: Sticker) {
        // Centred in the view at its own size.
        sticker.matrix.setTranslate((width - sticker.width) / 2f, (height - sticker.height) / 2f)
        currentSticker = sticker
        listener?.onStickerAdd(sticker)
        invalidate()
    }

    fun removeSticker(sticker: Sticker?) {
        // Compares by identity, so removing a sticker that is not current only redraws.
        if (currentSticker === sticker) currentSticker = null
        invalidate()
    }

    fun select(sticker: Sticker?) {
        currentSticker = sticker
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val current = currentSticker
        current?.draw(canvas)
        if (current == null || hideBorders || isCompleted) return
        val c = current.mappedCorners()
        // mappedCorners returns TL, TR, BL, BR. The lines therefore go TL→TR→BR→BL→TL, which
        // follows the frame even after rotation.
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint)
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint)
        canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint)
        canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint)
        for (icon in icons) {
            iconPaint.color = icon.color
            // corner*2 is the x index and the next slot is y; corner 3 reads c[6] and c[7].
            canvas.drawCircle(c[icon.corner * 2], c[icon.corner * 2 + 1], iconRadius, iconPaint)
        }
    }

    private fun iconAt(x: Float, y: Float): StickerIcon? {
        val c = currentSticker?.mappedCorners() ?: return null
        // When icons overlap, for example on a tiny sticker, the first one in list order wins.
        return icons.firstOrNull { hypot(c[it.corner * 2] - x, c[it.corner * 2 + 1] - y) <= iconRadius * 1.5f }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!editable || isCompleted) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                activeIcon = iconAt(event.x, event.y)
                if (activeIcon == null) {
                    listener?.onStickerTouched(currentSticker)
                }
                // A touch on an icon is accepted even outside the sticker. Returning false here
                // gives up the gesture, so no MOVE or UP follows.
                val current = currentSticker?.takeIf { activeIcon != null || it.contains(floatArrayOf(event.x, event.y)) }
                    ?: return false
                downMatrix.set(current.matrix)
                current.mapCenterPoint(midPoint)
                // For a centre at (540,960) and a finger at (640,960), this gives distance 100 and
                // angle 0°.
                oldDistance = calculateDistance(midPoint.x, midPoint.y, event.x, event.y)
                oldRotation = calculateRotation(midPoint.x, midPoint.y, event.x, event.y)
                activeIcon?.event?.onActionDown(this, event)
            }
            MotionEvent.ACTION_MOVE -> {
                val icon = activeIcon
                val current = currentSticker
                if (icon != null) {
                    icon.event.onActionMove(this, event)
                } else if (current != null) {
                    moveMatrix.set(downMatrix)
                    // The offset is applied to the snapshot taken on ACTION_DOWN rather than added
                    // up, so repeated moves do not drift.
                    moveMatrix.postTranslate(event.x - downX, event.y - downY)
                    current.matrix.set(moveMatrix)
                    listener?.onStickerMove(current)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activeIcon?.event?.onActionUp(this, event)
                // Clearing activeIcon makes the next gesture decide its mode afresh.
                activeIcon = null
            }
        }
        invalidate()
        return true
    }

    companion object {
        fun calculateDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float = hypot(x2 - x1, y2 - y1)

        /**
         * The result lies in -180..180 degrees. Because screen y points down, positive angles run
         * clockwise.
         */
        fun calculateRotation(x1: Float, y1: Float, x2: Float, y2: Float): Float =
            Math.toDegrees(atan2((y2 - y1).toDouble(), (x2 - x1).toDouble())).toFloat()
    }
}
