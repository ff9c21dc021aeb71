/*
 * Shows a timed progress bar as a rounded gradient fill over a background bitmap. start drives
 * progress from 0 to 1 with a ValueAnimator and redraws on every frame. pause and resume act only
 * while a timeListener is set and the running flag matches. reset clears the listener, the
 * animator and the progress. The view measures itself to the background bitmap's size.
 */
package com.norribex.phonecase.utlis

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.norribex.phonecase.R
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import drawing.ProgressAnimatorListener
import drawing.TimeListener

class ProgressBarView(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    companion object {
        const val IDLE = 0
    }


    var running = false
    private var animator: ValueAnimator? = null
    var timeListener: TimeListener? = null
    /**
     * Fraction of the bar filled, from 0 to 1.
     */
    var progress = 0f
    var max = 15f
    /**
     * Animation length in seconds.
     */
    var duration = 15

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var backgroundBitmap: Bitmap? = null
    private var timeBitmap: Bitmap? = null
    /**
     * Corner radius of the fill in pixels.
     */
    private var radius = 24f


    init {
        max = 15f
        duration = 15

        backgroundBitmap = ContextCompat.getDrawable(context, R.drawable.bg_progress)?.toBitmap()
        timeBitmap = ContextCompat.getDrawable(context, R.drawable.bg_progress_time)?.toBitmap()

        radius = 24f

        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.SQUARE

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ProgressBarView,
            0,
            0
        )

        progress = typedArray.getFloat(
            R.styleable.ProgressBarView_progress_value,
            0.0f
        )

        max = typedArray.getFloat(R.styleable.ProgressBarView_progress_max, 15f)

        duration = typedArray.getInt(
            R.styleable.ProgressBarView_progress_duration_times,
            15
        )

        // getDimension returns pixels, already converted from the unit given in XML.
        radius = typedArray.getDimension(
            R.styleable.ProgressBarView_progress_progress_radius,
            24f
        )
        typedArray.recycle()
    }


    fun reset() {
        // The listener is dropped too, so pause and resume do nothing until setOnTimeListener is
        // called again.
        timeListener = null
        running = false
        animator?.pause()
        animator?.cancel()
        animator = null
        progress = 0f
        invalidate()
    }

    fun pause() {
        // With no listener set, the call is ignored even if the animator is running.
        timeListener ?: return
        if (!running) {
            return
        }
        running = false
        animator?.pause()
    }

    fun resume() {
        timeListener ?: return
        if (running) {
            return
        }
        running = true
        animator?.resume()
    }

    fun start() {
        // A second start while running is ignored, so the animation does not restart from zero.
        if (running) {
            return
        }
        progress = 0f
        running = true
        // Progress animates from 0 to 1 (max seconds) over duration seconds. For example,
        // duration 15 gives 15000 ms.
        animator = ValueAnimator.ofFloat(0f, max).apply {
            this.duration = this@ProgressBarView.duration * 1000L
            addUpdateListener { valueAnimator ->
                progress = (valueAnimator.animatedValue as Float) / max
                invalidate()
            }
            addListener(
                ProgressAnimatorListener(
                    this@ProgressBarView
                )
            )
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val currentViewWidth = width.toFloat()
        val currentViewHeight = height.toFloat()


        backgroundBitmap?.let {
            canvas.drawBitmap(it,
                (currentViewWidth - it.width) / 2,
                (currentViewHeight - it.height) / 2,
                null
            )
        }

        // Fill length is the progress fraction of the view width, capped at the background width
        // minus 5 dp. For example, a 300 px view and background at density 3 cap the fill at 285,
        // so progress 0.5 gives 150 and progress 1 gives 285.
        val value = progress * currentViewWidth
        val paddingWidth =
            (5 * Resources.getSystem().displayMetrics.density).toInt()

        val size = (backgroundBitmap?.width?.toFloat() ?: currentViewWidth) - paddingWidth

        val xTemp = when {
            value < size -> {
                value
            }
            else -> {
                size
            }
        }

        // Nothing is drawn at zero progress.
        if (xTemp > 0) {
            timeBitmap?.let { bitmap ->

                val s = ((currentViewHeight - bitmap.height) / 2).toInt()
                val e = s + bitmap.height

                // Both ends are shifted right by 5 px to leave a left inset inside the background.
                val rect = RectF(5f, s.toFloat(), xTemp + 5f, e.toFloat())
                // Vertical gradient from the bottom edge to the top, rebuilt every frame.
                paint.shader = LinearGradient(
                    0f,
                    currentViewHeight,
                    0f,
                    0f,
                    intArrayOf(
                        Color.parseColor("#FFFFD80C"),
                        Color.parseColor("#FFFF8C06")
                    ),
                    null,
                    Shader.TileMode.CLAMP
                )
                canvas.drawRoundRect(
                    rect,
                    radius,
                    radius,
                    paint
                )

            }
        }
    }

    @Suppress("NAME_SHADOWING")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measured size is exactly the background bitmap's size, ignoring the parent's measure
        // specs; without a bitmap, super's result stays.
        backgroundBitmap?.let {
            val width = it.width
            val height = it.height
            setMeasuredDimension(width, height)
        }

    }

    fun setOnTimeListener(listener: TimeListener?) {
        timeListener = listener
    }

    fun setProgressRadius(radius: Float) {
        this.radius = radius
    }

    fun getTimeCurrent(): Int = 0
}
