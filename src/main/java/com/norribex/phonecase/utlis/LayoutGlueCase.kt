/*
 * Hosts the case-decorating layers from GlueCaseLayoutBinding and passes images, colours and
 * stickers to the right child views. typeDraw selects the tool mode that onDragTouch reads when
 * the pen view is dragged. The pen's starting offsets are taken in init and restored when a drag
 * ends. Sticker views get their bitmaps either at once or after a post when they are not yet laid
 * out.
 */
package com.norribex.phonecase.utlis

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.norribex.domain.model.SolidCan
import app.binding2.GlueCaseLayoutBinding
import app.drawing.DrawType
import app.ads2.DelegatingHandler
import com.norribex.stickerview.BitmapSticker

class LayoutGlueCase(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    var typeDraw = DrawType.GLUE
    val binding = GlueCaseLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var penX = 0f
        private set
    var penY = 0f
        private set

    init {
        // Glue stroke events from glueView are routed through DelegatingHandler with this layout.
        binding.glueView.setListener(DelegatingHandler(this))

        // Read once at construction, before any layout pass, so these are the offsets the pen
        // returns to after a drag.
        binding.viewPen.run {
            penX = x
            penY = y
        }
    }

    fun setBitmapGlassView(bitmap: Bitmap?) {
        binding.glassView.setShape(bitmap)
    }

    fun setBitmapSticker(bitmap: Bitmap) {
        binding.fragmentSticker.run {
            // Replace the sticker that is already shown
            if (stickerView.visibility == View.VISIBLE) {
                stickerView.removeSticker(stickerView.currentSticker)
            }
            stickerView.visibility = View.VISIBLE
            val sticker = BitmapSticker(context, bitmap)
            // addSticker runs at once only after the sticker view is laid out; otherwise it is
            // posted to the main thread queue to run later.
            if (stickerView.isLaidOut) {
                stickerView.addSticker(sticker)
            } else {
                stickerView.post { stickerView.addSticker(sticker) }
            }
        }
    }

    fun setBitmap(bitmap: Bitmap) {
        // The same bitmap goes to both views, so the drawing and glue layers share one case
        // outline.
        binding.drawingView.setShape(bitmap)
        binding.glueView.setShape(bitmap)
    }

    fun getBitmap(): Bitmap {
        val view = binding.viewDrawing
        // drawToBitmap throws IllegalStateException if viewDrawing has not been laid out yet.
        return view.drawToBitmap()
    }

    companion object {
        /**
         * Moves the pen view under the finger in raw screen coordinates. For GLUE it is also
         * rotated 225 degrees and raised by that rotation value in pixels. For example, rawY 900
         * with height 100 gives y 575, while other modes give 800. Release puts it back.
         */
        fun onDragTouch(glueCase: LayoutGlueCase, view: View, event: MotionEvent) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (glueCase.typeDraw == DrawType.GLUE) {
                        view.rotation = 225.0f
                        view.x = event.rawX
                        view.y = event.rawY - view.height - view.rotation
                    } else {
                        view.rotation = -45f
                        view.x = event.rawX
                        view.y = event.rawY - view.height
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Rotation set on ACTION_DOWN is kept, so GLUE still subtracts 225 here.
                    if (glueCase.typeDraw == DrawType.GLUE) {
                        view.x = event.rawX
                        view.y = event.rawY - view.height - view.rotation
                    } else {
                        view.x = event.rawX
                        view.y = event.rawY - view.height
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    view.rotation = 0f
                    // penX and penY come from init, so the pen snaps back to its original offsets.
                    view.translationX = glueCase.penX
                    view.translationY = glueCase.penY

                    //animator trong pen
                    if (glueCase.binding.colorAnimation.isVisible
                        && glueCase.typeDraw == DrawType.PAINT
                        && (glueCase.binding.drawingView.drawingPaint.color != 0)
                    ) {
                        glueCase.binding.colorAnimation.isVisible = false
                    }

                    //animator trong phun bot
                    if (glueCase.binding.dryView.isVisible && glueCase.typeDraw == DrawType.SPRAY) {
                        glueCase.binding.dryView.isVisible = false
                    }

                }

            }
        }
    }

    fun setColorPaint(can: SolidCan) {
        val drawingPen = binding.penGlue
        // Glide loads the pen image asynchronously from keyPath; the colour below is applied
        // immediately.
        Glide.with(binding.root.context).load(can.keyPath).into(drawingPen)
        can.colorHex?.let {
            // A null colorHex leaves the current colour unchanged; a malformed one makes
            // parseColor throw IllegalArgumentException.
            val color = Color.parseColor(it)
            binding.drawingView.setDrawingColor(color)
            binding.colorAnimation.setColorFilter(color)
        }

        drawingPen.isVisible = true
    }

    fun setKeyChain(bitmap: Bitmap) {
        binding.imgKeyChain.run {
            stickerView.visibility = View.VISIBLE
            val sticker = BitmapSticker(context, bitmap)
            val current = stickerView.currentSticker
            if (current != null) {
                // Swap in the new sticker, keeping the placement of the current one
                sticker.matrix.set(current.matrix)
                sticker.flippedVertically = current.flippedVertically
                sticker.flippedHorizontally = current.flippedHorizontally
                stickerView.currentSticker = sticker
                stickerView.invalidate()
            } else {
                // With no current sticker this is the first keychain, added now or once the view
                // has been laid out.
                if (stickerView.isLaidOut) {
                    stickerView.addSticker(sticker)
                } else {
                    stickerView.post { stickerView.addSticker(sticker) }
                }
            }
        }
    }
}
