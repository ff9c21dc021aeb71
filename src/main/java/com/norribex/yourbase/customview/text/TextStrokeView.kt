/*
 * Draws a TextView's text with an outline: a copied stroke paint traces the glyph edges, then the
 * view's own paint fills them in the current text colour, both at one centred position. Stroke
 * width and colour come from styled attributes read once in init, and onDraw replaces the standard
 * TextView drawing.
 */
package com.norribex.yourbase.customview.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.norribex.yourbase.R

class TextStrokeView constructor(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {
    private val strokePaint: Paint
    private var strokeWidth: Float = 4f
    private var strokeColor: Int = Color.BLACK

    init {
        strokePaint = Paint(super.getPaint()).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@TextStrokeView.strokeWidth
            color = strokeColor
            typeface = this@TextStrokeView.typeface
        }

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TextStrokeView,
            0, 0
        ).apply {
            // Width is a dimension converted to pixels. Width and colour fall back to 4 and black
            // when their attributes are missing.
            strokeWidth = getDimension(R.styleable.TextStrokeView_stroke_width, 4f)
            strokeColor = getColor(R.styleable.TextStrokeView_stroke_color, Color.BLACK)

            strokePaint.strokeWidth = strokeWidth
            strokePaint.color = strokeColor
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val text = text.toString()
        val textSize = textSize
        // Centred the same way as in TextGradientStroke: x is the horizontal middle of the
        // measured width, and the baseline is the vertical middle of a box textSize tall minus the
        // negative ascent.
        val x = (width - paint.measureText(text)) / 2
        val y = (height - textSize) / 2 - paint.ascent()

        // The typeface is synced on every draw because the stroke paint is a copy and would not
        // see a later setTypeface call on the view.
        strokePaint.typeface = this.typeface
        canvas.drawText(text, x, y, strokePaint)

        // The fill is drawn second so it covers the inner half of the stroke. currentTextColor
        // gives the colour for the view's present state.
        paint.apply {
            color = currentTextColor
        }
        canvas.drawText(text, x, y, paint)
    }
}
