/*
 * Draws finger strokes as a glue layer clipped to the shape of a bitmap. Touch events build
 * currentPath, and each finished stroke is stored in paths. onDraw replays every stroke into an
 * offscreen overlay bitmap. It then draws the fitted image over them with DST_IN, so only stroke
 * pixels under the image's opaque area remain, and copies the overlay onto the view. setShape fits
 * the image to the view at once, or onSizeChanged fits it if the view has no size yet;
 * onSizeChanged also recreates the overlay and its canvas.
 */
package com.norribex.phonecase.utlis

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.EmbossMaskFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import drawing.GlueListener
import drawing.StrokePath
import kotlin.math.min

class GlueImageView(context: Context?, attrs: AttributeSet?) : View(context, attrs, 0) {
    /**
     * Receives every touch event the view accepts, before the stroke path is extended.
     */
    private var listener: GlueListener? = null

    private var image: Bitmap? = null

    private var overlay: Bitmap? = null
    /**
     * Last touch position, reused by ACTION_UP and ACTION_CANCEL to close the stroke.
     */
    private var touchX = 0f
    private var touchY = 0f

    private var shineEnabled = false
    /**
     * DST_IN, set in init, keeps already drawn stroke pixels only where the image has alpha, so
     * the image acts as a mask rather than being shown itself.
     */
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val matrix = Matrix()
    /**
     * Offscreen canvas with no bitmap until onSizeChanged points it at overlay.
     */
    private val canvas = Canvas()
    val paths = ArrayList<StrokePath>()
    /** Set once the glue has been wiped at the end of the glue step. */
    var isCleared = false

    var currentPath: StrokePath = StrokePath()
    private var scale: Float = 1f

    private var touchable: Boolean = true


    init {
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)

        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeJoin = Paint.Join.ROUND
        strokePaint.strokeCap = Paint.Cap.SQUARE
        // 100 px wide with square caps, so one tap-and-release leaves a visible square blob rather
        // than nothing.
        strokePaint.strokeWidth = 100f
        strokePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.OVERLAY)
    }

    /**
     * Built from the view's current size, so it is recreated on each draw rather than cached. It
     * runs from the bottom-left to the top-right corner, and the colour stops fall at each
     * quarter. Before 0.25 the first dark translucent colour is clamped, after which dark and
     * light translucent bands alternate.
     */
    private fun createGradient(): LinearGradient {
        val w = width.toFloat()
        val h = height.toFloat()
        val colors = intArrayOf(
            Color.parseColor("#33000000"), Color.parseColor("#11FFFFFF"),
            Color.parseColor("#33000000"), Color.parseColor("#11FFFFFF")
        )
        val position = floatArrayOf(0.25f, 0.5f, 0.75f, 1f)
        return LinearGradient(0f, h, w, 0f, colors, position, Shader.TileMode.CLAMP)
    }

    private fun isInsideCanvas(x: Float, y: Float): Boolean {
        // Bounds are strict and taken from the offscreen canvas, which matches the view size after
        // onSizeChanged; a touch exactly on an edge is rejected.
        return x > 0 && x < canvas.width && y > 0 && y < canvas.height
    }

    private fun fitBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int) {
        // Before layout the size is 0, so the bitmap is kept unscaled and onSizeChanged fits it
        // later.
        if (maxWidth == 0 || maxHeight == 0) {
            image = bitmap
            return
        }
        val mlp = layoutParams as? ViewGroup.MarginLayoutParams
        val widthAvailable = maxWidth - (mlp?.marginStart ?: 0) - (mlp?.marginEnd ?: 0)
        val heightAvailable = maxHeight - (mlp?.bottomMargin ?: 0) - (mlp?.topMargin ?: 0)

        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height

        val widthScale = widthAvailable / bitmapWidth.toFloat()
        val heightScale = heightAvailable / bitmapHeight.toFloat()

        // The smaller ratio keeps the whole bitmap visible. For example, 1000x800 available and a
        // 500x500 bitmap give 2.0 and 1.6, so scale 1.6 yields 800x800.
        scale = min(widthScale, heightScale)

        val scaleMatrix = Matrix()
        scaleMatrix.postScale(scale, scale)

        val scaledBitmap: Bitmap = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmapWidth,
            bitmapHeight,
            scaleMatrix,
            true
        )
        image = scaledBitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isInEditMode && !touchable) return

        // Wipes the overlay every frame, so all strokes in paths are redrawn from scratch.
        this.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        val image = image
        val overlay = overlay
        if (image != null && overlay != null) {
            for (p in paths) {
                if (p.path.isEmpty) {
                    continue
                }
                strokePaint.shader = createGradient()
                this.canvas.drawPath(p.path, strokePaint)
            }

            if (!currentPath.path.isEmpty) {
                strokePaint.shader = createGradient()
                this.canvas.drawPath(currentPath.path, strokePaint)
            }

            // Centres the mask image in the view so strokes are clipped to where the image
            // appears.
            val x = (width - image.width) / 2f
            val y = (height - image.height) / 2f

            matrix.setTranslate(x, y)
            this.canvas.drawBitmap(image, matrix, maskPaint)

            // Drawn at the origin because overlay has the same size as the view.
            canvas.drawBitmap(overlay, 0f, 0f, null)

            if (shineEnabled) {
                val w = image.width.toFloat()
                val h = image.height.toFloat()

                val gradient = createGradient()

                val imageShader = BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint.maskFilter = BlurMaskFilter(15f, BlurMaskFilter.Blur.INNER)

                val lightDirection = floatArrayOf(1f, 1f, 1f)

                paint.maskFilter = EmbossMaskFilter(lightDirection, 1f, 10f, 5f)
                paint.shader = ComposeShader(imageShader, gradient, PorterDuff.Mode.SRC_IN)


                canvas.drawRect(0f, 0f, w, h, paint)
            }
        }
    }

    @Suppress("NAME_SHADOWING")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only narrows the measured size once an image exists and the view already has a size from
        // an earlier layout. For example, a 1080x1500 view with an 800x800 image measures 800x800.
        val image = image
        if (image == null || width == 0 || height == 0) return

        val width = image.width.coerceAtMost(width)
        val height = image.height.coerceAtMost(height)

        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A new overlay is made at every size change; strokes survive because they are kept as
        // paths in paths, not as pixels.
        overlay = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(overlay)

        val image = image
        // Only an image set before layout is still unscaled; a fitted one is not fitted again.
        if (image != null && (oldw == 0 || oldh == 0)) {
            fitBitmap(image, w, h)
            invalidate()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets touches pass to other views while glueing is disabled; returning
        // true below keeps the rest of the gesture coming here.
        if (!touchable) return false
        touchX = event.x
        touchY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isInsideCanvas(touchX, touchY)) {
                    listener?.onPenTouch(event)
                    currentPath.path.moveTo(touchX, touchY)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (isInsideCanvas(touchX, touchY)) {
                    listener?.onPenTouch(event)
                    // Batched historical points are added first so fast moves give a smooth line,
                    // not straight jumps.
                    for (i in 0 until event.historySize) {
                        currentPath.path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i))
                    }
                    currentPath.path.lineTo(touchX, touchY)
                }
            }
            MotionEvent.ACTION_UP -> {
                listener?.onPenTouch(event)
                currentPath.path.lineTo(touchX, touchY)

                // The stored stroke is built from currentPath before currentPath.path is reset for
                // the next gesture.
                val newPath = StrokePath(currentPath)
                paths.add(newPath)
                currentPath.path.reset()
            }
            MotionEvent.ACTION_CANCEL -> {
                listener?.onPenTouch(event)
                currentPath.path.lineTo(touchX, touchY)
                val newPath = StrokePath(currentPath)
                paths.add(newPath)
                currentPath.path.reset()
            }
        }
        invalidate()
        return true
    }

    fun setListener(listener: GlueListener) {
        this.listener = listener
    }

    fun setShape(resource: Int) {
        val options = BitmapFactory.Options()
        // ARGB_8888 keeps the alpha channel that the DST_IN mask depends on.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        setShape(BitmapFactory.decodeResource(resources, resource, options))
    }

    fun setTouchable(isTouchable: Boolean) {
        touchable = isTouchable
    }

    fun setShape(bitmap: Bitmap?) {
        // The old image is recycled before the new one is fitted, so it must not be used elsewhere
        // afterwards.
        image?.recycle()
        image = null
        bitmap?.let {
            matrix.postTranslate(0f, 0f)
            // With a zero width or height this stores the bitmap unscaled, and onSizeChanged fits
            // it later.
            fitBitmap(it, width, height)

            // requestLayout lets onMeasure shrink the view to the new image size.
            requestLayout()
            invalidate()
        }
    }

}
