/*
 * Drives StickerCanvas under Robolectric with synthetic touches on a 400 by 400 canvas holding one
 * 100 by 100 sticker, then checks the sticker's mapped centre, corners and flip state, or the
 * canvas's current sticker. A drag moves the sticker, setLockView(false) makes drags do nothing,
 * and taps or drags on the corner icons delete, zoom or flip it.
 */
package com.norribex.stickerview

import android.graphics.Bitmap
import android.graphics.PointF
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.math.hypot

@RunWith(RobolectricTestRunner::class)
class StickerCanvasTest {
    private val context = RuntimeEnvironment.getApplication()
    private val t = SystemClock.uptimeMillis()
    private fun touch(canvas: StickerCanvas, action: Int, x: Float, y: Float) =
        canvas.onTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))

    private fun canvasWithSticker(): Pair<StickerCanvas, Sticker> {
        val canvas = StickerCanvas(context)
        // This size puts the added sticker's centre at (200, 200), so the unscaled sticker spans
        // 150 to 250 on each axis.
        canvas.layout(0, 0, 400, 400)
        val sticker = BitmapSticker(context, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        canvas.addSticker(sticker)
        return canvas to sticker
    }

    private fun Sticker.center() = PointF().also { mapCenterPoint(it) }

    @Test
    fun aPlacedStickerIsCentredAndFollowsTheFinger() {
        val (canvas, sticker) = canvasWithSticker()
        assertEquals(PointF(200f, 200f), sticker.center())
        touch(canvas, MotionEvent.ACTION_DOWN, 200f, 200f)
        touch(canvas, MotionEvent.ACTION_MOVE, 250f, 230f)
        touch(canvas, MotionEvent.ACTION_UP, 250f, 230f)
        assertEquals(PointF(250f, 230f), sticker.center())
    }

    @Test
    fun aLockedCanvasIgnoresTouchesAndAnIconGetsItsGesture() {
        val (canvas, sticker) = canvasWithSticker()
        canvas.setLockView(false)
        touch(canvas, MotionEvent.ACTION_DOWN, 200f, 200f)
        touch(canvas, MotionEvent.ACTION_MOVE, 300f, 300f)
        assertEquals(PointF(200f, 200f), sticker.center())

        // The delete icon sits at the top-left corner.
        canvas.setLockView(true)
        // A tap with no move on the corner (150, 150) leaves no current sticker.
        touch(canvas, MotionEvent.ACTION_DOWN, 150f, 150f)
        touch(canvas, MotionEvent.ACTION_UP, 150f, 150f)
        assertNull(canvas.currentSticker)
    }

    @Test
    fun theCornerIconsZoomAndFlipTheSticker() {
        val (canvas, sticker) = canvasWithSticker()
        // Dragging the corner from (250, 250) to (300, 300) doubles its distance from the centre,
        // about 70.7 to 141.4, and the test expects the 100 edge to double to 200.
        touch(canvas, MotionEvent.ACTION_DOWN, 250f, 250f)
        touch(canvas, MotionEvent.ACTION_MOVE, 300f, 300f)
        touch(canvas, MotionEvent.ACTION_UP, 300f, 300f)
        val c = sticker.mappedCorners()
        assertEquals(200f, hypot(c[2] - c[0], c[3] - c[1]), 0.5f)
        assertEquals(PointF(200f, 200f), sticker.center())

        // The sticker now spans 100 to 300, so its top-right corner is at (300, 100).
        touch(canvas, MotionEvent.ACTION_DOWN, 300f, 100f)
        touch(canvas, MotionEvent.ACTION_UP, 300f, 100f)
        assertTrue(sticker.isFlipped)
        // Mirrored where it stands: the same centre, its left edge now on the right.
        assertEquals(PointF(200f, 200f), sticker.center())
        // Mirrored about x = 200, the first corner's x goes from 100 to 300.
        assertEquals(300f, sticker.mappedCorners()[0], 0.5f)
    }
}
