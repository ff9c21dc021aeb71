/*
 * Move needs a non-null canvas and event, while down may get null for both and up a null event, so
 * implementations must check those.
 */
package app.stickers

import android.view.MotionEvent
import com.norribex.stickerview.StickerCanvas

/** What a sticker's corner icon does while it is pressed, dragged and released. */
interface StickerIconEvent {
    fun onActionDown(stickerCanvas: StickerCanvas?, motionEvent: MotionEvent?)
    fun onActionMove(stickerCanvas: StickerCanvas, motionEvent: MotionEvent)
    fun onActionUp(stickerCanvas: StickerCanvas, motionEvent: MotionEvent?)
}
