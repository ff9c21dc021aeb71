package com.norribex.phonecase.utlis

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.drawing.StrokeType
import drawing.GlueListener
import drawing.StrokePath
import kotlin.math.min

/**
 * The paint layer over the case shape: strokes in the chosen can's colour (or the dryer's air)
 * are kept only where the shape is opaque. A finished stroke is painted into [painted], so
 * [paths] is the record of the strokes and clearing it leaves the paint on the case.
 */
class DrawingView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /** The stroke being drawn; its type and size apply to the next strokes. */
    val brush = StrokePath(size = 50)
    val paths = ArrayList<StrokePath>()
    /** The paint colour; 0 until a can is chosen. */
    val drawingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        color = 0
    }
    var hideTextScreen = false
    private var listener: GlueListener? = null
    private var shape: Bitmap? = null
    private val maskPaint = Paint(Paint.FILTER_BITMAP_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }
    private val shapePaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private var painted: Bitmap? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val old = painted
        painted = if (w > 0 && h > 0) Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888) else null
        // The paint follows the case shape, which is fitted again to the new size.
        val shape = shape
        val now = painted
        if (old != null && now != null && shape != null) {
            val back = Matrix().also { fit(shape, oldw, oldh).invert(it) }
            Canvas(now).drawBitmap(old, back.apply { postConcat(fit(shape, w, h)) }, null)
        }
    }

    fun setListener(listener: GlueListener?) {
        this.listener = listener
    }

    fun setDrawingColor(color: Int) {
        drawingPaint.color = color
    }

    fun setShape(bitmap: Bitmap?) {
        shape = bitmap
        invalidate()
    }

    private fun drawStroke(canvas: Canvas, stroke: StrokePath) {
        drawingPaint.strokeWidth = stroke.size.toFloat()
        val color = drawingPaint.color
        // The dryer's air is a light white haze over the paint.
        drawingPaint.color = if (stroke.strokeType == StrokeType.DRY) Color.argb(60, 255, 255, 255) else stroke.color
        canvas.drawPath(stroke.path, drawingPaint)
        drawingPaint.color = color
    }

    /** Fits [shape] into [w] x [h] and centres it, as the glue view shows it. */
    private fun fit(shape: Bitmap, w: Int, h: Int) = Matrix().apply {
        val scale = min(w / shape.width.toFloat(), h / shape.height.toFloat())
        setScale(scale, scale)
        postTranslate((w - shape.width * scale) / 2f, (h - shape.height * scale) / 2f)
    }

    private fun drawShape(canvas: Canvas, shape: Bitmap, paint: Paint) =
        canvas.drawBitmap(shape, fit(shape, width, height), paint)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val shape = shape ?: return
        drawShape(canvas, shape, shapePaint)
        // The layer is the case's rectangle, so no paint shows beside the case shape.
        val layer = canvas.saveLayer(RectF(0f, 0f, shape.width.toFloat(), shape.height.toFloat()).also { fit(shape, width, height).mapRect(it) }, null)
        painted?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        drawStroke(canvas, brush)
        drawShape(canvas, shape, maskPaint)
        canvas.restoreToCount(layer)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        listener?.onPenTouch(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                brush.color = drawingPaint.color
                brush.path.moveTo(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> brush.path.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                brush.path.lineTo(event.x, event.y)
                paths.add(StrokePath(brush))
                painted?.let { drawStroke(Canvas(it), brush) }
                brush.path.reset()
            }
        }
        invalidate()
        return true
    }
}
