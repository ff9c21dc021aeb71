/*
 * A freehand drawing surface: touches build a smoothed Path that is painted onto an off-screen
 * bitmap, and onDraw copies that bitmap to the screen. Each finished stroke is handed to the
 * Listener as copies of its path and paint, while the same touch events also go to a
 * GestureDetector for taps. The bitmap must exist before the first draw or move, and onSizeChanged
 * creates it once the view has a size.
 */
package app.drawing

import canvasitem.PathAndPaint

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.Build
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import kotlin.math.abs

class FreehandDrawingView(context: Context) : FrameLayout(context) {

    /** Told of each finished stroke. */
    interface Listener {
        fun onDraw(pathAndPaint: PathAndPaint)
    }


    /**
     * Coordinates of the current event, overwritten at the start of every onTouchEvent.
     */
    private var touchX: Float = 0f
    private var touchY: Float = 0f
    /**
     * The last point accepted into the path; it serves both as the curve's control point and as
     * the base for the slop test.
     */
    private var lastX: Float = 0f
    private var lastY: Float = 0f
    private val path = Path()
    /**
     * Moves shorter than this on both axes are ignored, so finger jitter adds no path segments.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * True once the current gesture has added at least one segment; decides whether ACTION_UP
     * reports a stroke.
     */
    private var hasDrawn = false
    lateinit var extraBitmap: Bitmap
    lateinit var extraCanvas: Canvas
    /**
     * Shared by every stroke and public, so callers change its colour or width here; it starts
     * transparent, so strokes stay invisible until a colour is set.
     */
    val paint: Paint
    private val gestureDetector: GestureDetector

    /**
     * With no listener, finished strokes are still drawn to the bitmap but are not reported.
     */
    var listener: Listener? = null

    init {
        // Both branches read the same transparent colour; API 23 and later go through
        // ResourcesCompat.
        val color = if (Build.VERSION.SDK_INT >= 23) {
            ResourcesCompat.getColor(resources, android.R.color.transparent, null)
        } else {
            resources.getColor(android.R.color.transparent)
        }
        paint = Paint().apply {
            setColor(color)
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = 10f
        }
        gestureDetector = GestureDetector(context, DrawingTapListener(this))
    }

    /**
     * Bitmap.createBitmap throws for a zero width or height, so this must run only after layout
     * has given the view a size.
     */
    fun initExtraBitmap() {
        // Each call makes a new bitmap, so calling it again discards everything drawn so far.
        extraBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        extraCanvas = Canvas(extraBitmap)
        extraCanvas.drawColor(ContextCompat.getColor(context, android.R.color.transparent))
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Relies on extraBitmap having been created in onSizeChanged before the first draw.
        canvas.drawBitmap(extraBitmap, 0f, 0f, null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The bitmap is created only once; later resizes keep the original bitmap size.
        if (!::extraBitmap.isInitialized) {
            initExtraBitmap()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchX = event.x
        touchY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Each gesture starts a fresh path at the touch point, so separate strokes never
                // join.
                path.reset()
                path.moveTo(touchX, touchY)
                hasDrawn = false

                lastX = touchX
                lastY = touchY
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(touchX - lastX)
                val dy = abs(touchY - lastY)
                // Either axis alone can pass: with a slop of 8, a move of (3, 12) is accepted.
                if (dx >= touchSlop || dy >= touchSlop) {
                    // Curves to the midpoint for smoothing. With last (0,0) and touch (20,10), the
                    // control point is (0,0) and the end is (10,5), and the next segment continues
                    // from there.
                    path.quadTo(lastX, lastY, (touchX + lastX) / 2, (touchY + lastY) / 2)
                    lastX = touchX
                    lastY = touchY

                    // The whole path so far is redrawn onto the bitmap on every accepted move, not
                    // just the new segment.
                    extraCanvas.drawPath(path, paint)
                    hasDrawn = true
                }
                invalidate()
            }

            MotionEvent.ACTION_UP -> {
                // A touch that never passed the slop adds no item, so a plain tap leaves the item
                // list alone.
                if (hasDrawn) {
                    // Copies are stored because path is reset below and paint is shared by later
                    // strokes.
                    listener?.onDraw(PathAndPaint(Path(path), Paint(paint)))
                }
                invalidate()
                path.reset()
                hasDrawn = false
            }
        }
        // Every event also reaches the gesture detector so a confirmed single tap can remove
        // items; returning true keeps the rest of the gesture coming here.
        gestureDetector.onTouchEvent(event)
        return true
    }
}
