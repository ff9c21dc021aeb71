/*
 * Stacks a freehand drawing layer and a sticker layer over each other and keeps one ordered list
 * of the finished strokes and stickers placed on them. The drawing layer reports each stroke and
 * the sticker layer reports each added sticker, and both are appended to that list. The paint
 * setters change the drawing layer's paint. The companion functions act on a given instance:
 * findStickerAt hit-tests the listed stickers, and removeItemAt lifts one sticker out to the
 * sticker layer and replays the rest onto the drawing layer.
 */
package com.norribex.stickerview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import canvasitem.CanvasItem
import canvasitem.PathAndPaint
import app.drawing.FreehandDrawingView
import canvasitem.ItemType

class CanvasEditorView @JvmOverloads constructor(context : Context, attrs: AttributeSet?= null)
    :RelativeLayout(context, attrs, 0)
{

    val drawView : FreehandDrawingView
    val stickerView : StickerCanvas


    init {

        drawView = FreehandDrawingView(context)
        // Both layers share the same full-size layout params.
        val drawLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        drawView.layoutParams = drawLayoutParams
        drawView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        // Added first, so the sticker layer added later is drawn above it.
        this.addView(drawView)

        // items is initialized after this init block, so these callbacks must not fire during
        // construction. Each finished stroke is recorded in the same list as stickers.
        drawView.listener = object : FreehandDrawingView.Listener{
            override fun onDraw(pathAndPaint: PathAndPaint) {
                items.add(CanvasItem(pathAndPaint))
            }

        }


        stickerView = StickerCanvas(context)
        stickerView.layoutParams = drawLayoutParams
        stickerView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        stickerView.setViewListener(object : StickerCanvas.ViewEventListener{
            override fun onStickerTouched(sticker: Sticker?) {
            }

            override fun onStickerAdd(sticker: Sticker?) {
                // A null sticker is ignored and not recorded.
                sticker?:return
                items.add(CanvasItem(sticker))
                // Adding a sticker empties history, as removeItemAt also does.
                history.clear()
            }

            override fun onStickerMove(sticker: Sticker?) {

            }
        })
        addView(stickerView)
        // Stays hidden until removeItemAt shows it with the lifted sticker.
        stickerView.visibility = View.GONE




    }

    /**
     * Ordered oldest first; removeItemAt replays it in that order and findStickerAt searches it
     * from the end.
     */
    private val items = ArrayList<CanvasItem>()
    private val history = ArrayList<CanvasItem>()

    fun setStrokeCap(strokeCap : Paint.Cap){
        // While the sticker layer is shown, its current sticker is passed to select first; the
        // paint change applies either way.
        if(stickerView.visibility== View.VISIBLE){

            stickerView.select(stickerView.currentSticker)
        }
        drawView.paint.strokeCap = strokeCap
    }
    /**
     * Same select step as setStrokeCap before the width changes.
     */
    fun setStrokeWidth(strokeWidth : Float){
        if(stickerView.visibility== View.VISIBLE){
            stickerView.select(stickerView.currentSticker)
        }

        drawView.paint.strokeWidth = strokeWidth
    }
    fun setPaintColor(color: Int){
        if(stickerView.visibility== View.VISIBLE){
            stickerView.select(stickerView.currentSticker)
        }

        drawView.paint.color = color
    }




    companion object {


        const val DEFAULT_TYPE = 0

        // Takes the sticker at idx out of the drawn items, hands it to the sticker layer
        // and redraws the remaining items onto the drawing layer.
        fun removeItemAt(canvasScreen: CanvasEditorView, idx: Int) {
            val items = canvasScreen.items


            // idx must be in range and point at a sticker item; a path item or a bad index throws
            // here before anything has changed.
            val removed = items[idx].sticker!!
            canvasScreen.stickerView.visibility = View.VISIBLE
            canvasScreen.stickerView.currentSticker = removed


            // Removed only after the sticker is read, so just the remaining items are replayed
            // below.
            items.removeAt(idx)
            val drawView = canvasScreen.drawView


            drawView.initExtraBitmap()
            // Replays in list order, so later items cover earlier ones: with [path, sticker, path]
            // left, the second path paints over the sticker.
            for (item in items) {
                when (item.type) {
                    ItemType.PATH -> {
                        val pathAndPaint = item.pathAndPaint!!
                        drawView.extraCanvas.drawPath(pathAndPaint.path, pathAndPaint.paint)
                        drawView.invalidate()
                    }
                    ItemType.STICKER -> {
                        val sticker = item.sticker!!
                        sticker.draw(drawView.extraCanvas)
                        drawView.invalidate()
                    }
                }
            }

            canvasScreen.history.clear()
        }

        // Returns the index of the topmost sticker containing the point, or -1.
        fun findStickerAt(canvasScreen: CanvasEditorView, x: Float, y: Float): Int {
            val items = canvasScreen.items
            // Walks from the last item down so the most recent sticker wins: with stickers at 0
            // and 2 both containing (x, y), the result is 2. Path items are skipped.
            for (i in items.size - 1 downTo 0) {
                val item = items[i]
                if (item.type == ItemType.STICKER) {
                    val sticker = item.sticker!!
                    if (sticker.contains(floatArrayOf(x, y))) {
                        return i
                    }
                }
            }
            return -1
        }
    }


}
