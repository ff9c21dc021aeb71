/*
 * Handles the touch events of a sticker corner icon on a StickerCanvas, with the behaviour picked
 * by kind at construction. onActionMove rebuilds the current sticker's matrix from downMatrix
 * using the canvas's midPoint, oldDistance and oldRotation, so those must hold the gesture's
 * starting values when moves arrive; this class does not set them. onActionUp can clear the
 * selection and hide the canvas, after which moves return at the null check.
 */
package app.support.ui

import android.view.MotionEvent
import android.view.View
import app.stickers.StickerIconEvent
import com.norribex.stickerview.StickerCanvas

/**
 * The sticker's corner icons: kind 15 deletes the sticker, any other kind zooms and rotates it.
 * Its other roles, copies of library internals (and two dialog helpers for dialogs the app does
 * not have), stand in StickerIconHandlerLibrary.kt, outside the build.
 */
class StickerIconHandler : StickerIconEvent {
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    override fun onActionMove(stickerCanvas: StickerCanvas, motionEvent: MotionEvent) {
        // kind 15 ignores moves. Its handling is in onActionUp.
        when (kind) {
            15 -> {
            }
            else -> {
                if (stickerCanvas.currentSticker == null) {
                    return
                }
                // Both values run from midPoint to the current finger position, so dragging the
                // icon around the pivot turns the sticker and dragging it away enlarges it.
                val newDistance = StickerCanvas.calculateDistance(
                    stickerCanvas.midPoint.x,
                    stickerCanvas.midPoint.y,
                    motionEvent.x,
                    motionEvent.y
                )
                // postRotate reads the difference as degrees: with oldRotation 30 and a new angle
                // of 75, the sticker turns 45 degrees from its pose at gesture start.
                val newAngle = StickerCanvas.calculateRotation(
                    stickerCanvas.midPoint.x,
                    stickerCanvas.midPoint.y,
                    motionEvent.x,
                    motionEvent.y
                )
                // Restarting from downMatrix on every move keeps scale and rotation relative to
                // the gesture start instead of compounding across events.
                stickerCanvas.moveMatrix.set(stickerCanvas.downMatrix)
                // Scale is the ratio of distances from midPoint. A finger now 150 px away after
                // starting at 100 px gives 1.5.
                stickerCanvas.moveMatrix.postScale(
                    newDistance / stickerCanvas.oldDistance,
                    newDistance / stickerCanvas.oldDistance,
                    stickerCanvas.midPoint.x,
                    stickerCanvas.midPoint.y
                )
                // Rotation is the angle change since the gesture began, about the same pivot as
                // the scale.
                stickerCanvas.moveMatrix.postRotate(
                    newAngle - stickerCanvas.oldRotation,
                    stickerCanvas.midPoint.x,
                    stickerCanvas.midPoint.y
                )
                // set copies the values into the sticker's own matrix rather than sharing
                // moveMatrix, which is reused on the next move.
                stickerCanvas.currentSticker!!.matrix.set(stickerCanvas.moveMatrix)
            }
        }
    }

    override fun onActionUp(stickerCanvas: StickerCanvas, motionEvent: MotionEvent?) {
        when (kind) {
            15 -> {
                // This acts only when a sticker is selected. It clears the sticker and changes the
                // canvas visibility.
                if (stickerCanvas.currentSticker != null) {
                    stickerCanvas.currentSticker = null
                    // GONE also takes the canvas out of layout, unlike INVISIBLE.
                    stickerCanvas.setVisibility(View.GONE)
                }
            }
            else -> {
            }
        }
    }

    override fun onActionDown(stickerCanvas: StickerCanvas?, motionEvent: MotionEvent?) {
    }
}
