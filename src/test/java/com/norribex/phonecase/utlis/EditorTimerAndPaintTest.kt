/*
 * Tests three editor views on their own, with no activity: the ProgressBarView timer driven by the
 * main looper, DrawingView strokes clipped to a shape, and GlueImageView sizing to its shape.
 * advance steps the looper in 100 ms slices so time-based callbacks fire in order. The drawing
 * test renders into bitmaps under native graphics so that pixels can be read.
 */
package com.norribex.phonecase.utlis

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorTimerAndPaintTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * advance(20) runs 200 idle steps of 100 ms each, 20 seconds of looper time.
     */
    private fun advance(seconds: Int) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun timerPausesResumesAndTellsItsListenerAtTheEnd() {
        val timer = ProgressBarView(context, Robolectric.buildAttributeSet().build())
        var ended = 0
        timer.setOnTimeListener { ended++ }
        timer.start()
        // Paused right after start: 20 seconds later the listener must not have fired and progress
        // must still be below 1.
        timer.pause()
        advance(20)
        assertEquals(0, ended)
        assertTrue(timer.progress < 1f)

        timer.resume()
        advance(20)
        // After resume, another 20 seconds must bring progress to 1 within 0.01 and fire the
        // listener exactly once.
        assertEquals(1f, timer.progress, 0.01f)
        assertEquals(1, ended)
    }

    @Test
    fun strokesTakeTheChosenColourAndStayOnTheCaseWhenTheRecordIsClearedOrTheViewResized() {
        val paint = DrawingView(context, null)
        // The case fits at y 20 to 120.
        paint.layout(0, 0, 100, 140)
        paint.setShape(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        // The paint colour is 0 until setDrawingColor is called.
        assertEquals(0, paint.drawingPaint.color)
        paint.setDrawingColor(Color.RED)
        val t = SystemClock.uptimeMillis()
        // Down at 10,10, a move to 40,40 and up at 50,50 make one stroke.
        paint.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        paint.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 40f, 40f, 0))
        paint.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 50f, 50f, 0))
        assertEquals(1, paint.paths.size)
        assertEquals(Color.RED, paint.paths[0].color)
        // paths[0].size must be 50, and the live brush path must be empty once the finger lifts.
        assertEquals(50, paint.paths[0].size)
        assertTrue(paint.brush.path.isEmpty)
        // Paint shows only on the case: none of the stroke above it.
        val first = Bitmap.createBitmap(100, 140, Bitmap.Config.ARGB_8888)
        paint.draw(Canvas(first))
        // The 100 by 100 shape is fitted at y 20 to 120, so pixel 20,5 lies above it and must stay
        // fully transparent even though the stroke began there.
        assertEquals(0, first.getPixel(20, 5))

        // The record is cleared and the view grows (the item list hides): the paint stays on the
        // case, which is fitted again at twice the size.
        paint.paths.clear()
        paint.layout(0, 0, 200, 200)
        val shown = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        paint.draw(Canvas(shown))
        // At 200 by 200 the case is refitted at twice the size. Point 60,60 falls on the scaled
        // stroke and reads red, while 180,20 is unpainted case and reads white.
        assertEquals(Color.RED, shown.getPixel(60, 60))
        assertEquals(Color.WHITE, shown.getPixel(180, 20))
    }

    @Test
    fun theGlueShapeKeepsItsSizeOverLayoutPassesAndCanBeTakenAway() {
        val glue = GlueImageView(context, null)
        val parent = FrameLayout(context)
        parent.addView(glue, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply { setMargins(10, 10, 10, 10) })
        glue.setShape(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        // Each call forces a new measure and layout of the parent at 200 by 300 and returns the
        // glue view's width.
        fun layOut(): Int {
            glue.requestLayout()
            parent.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY))
            parent.layout(0, 0, 200, 300)
            return glue.width
        }
        // Three layout passes: the widths after the second and third must match, so repeated
        // passes do not keep changing the view's size.
        val widths = (1..3).map { layOut() }
        assertEquals(widths[1], widths[2])

        // Without a shape the glue view takes its whole room and draws nothing.
        glue.setShape(null)
        // The 200 width minus the 10 margin on each side gives 180 when there is no shape.
        assertEquals(180, layOut())
        // Drawing with no shape must complete without throwing.
        glue.draw(Canvas(Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888)))
    }
}
