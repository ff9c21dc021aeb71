package app.drawing

import android.view.GestureDetector
import android.view.MotionEvent

import com.norribex.stickerview.CanvasEditorView

/**
 * Handles taps on the drawing layer by removing the canvas item under the finger; drags are left
 * to FreehandDrawingView.
 */
class DrawingTapListener(private val drawingView: FreehandDrawingView) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        (drawingView.parent as? CanvasEditorView)?.let { editor ->
            // Only a non-negative index is a hit, so a tap on empty canvas removes nothing.
            CanvasEditorView.findStickerAt(editor, event.x, event.y)
                .takeIf { index -> index > -1 }?.let { index ->
                    CanvasEditorView.removeItemAt(editor, index)
                }
        }
        return super.onSingleTapConfirmed(event)
    }
}
