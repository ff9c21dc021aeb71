/*
 * Draws a TextView's text three times at one centred position: first a solid fill, then a coloured
 * outline, and last the view's own paint carrying a horizontal two-colour gradient on top. The
 * init block copies the view's text paint into the fill and stroke paints before it reads the
 * styled attributes, then pushes the attribute colours and width into those copies. onDraw
 * replaces the standard TextView drawing entirely and builds a new gradient on every pass, sized
 * to the current view width.
 */
package com.norribex.yourbase.customview.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.norribex.yourbase.R

class TextGradientStroke constructor(context: Context, attrs: AttributeSet) :
    AppCompatTextView(context, attrs) {

    private var fillPaint: Paint = Paint()
    private var shaderPaint: Paint = Paint()
    private var gradient: LinearGradient? = null
    private var strokePaint: Paint = Paint()
    /**
     * These initial values last only until the init block runs, because each of the five is
     * overwritten from the styled attributes.
     */
    private var textColor: Int = Color.parseColor("#FFE2B7")
    private var strokeColor: Int = Color.parseColor("#FFCE871C")
    private var strokeWidth: Float = 4f
    private var gradientStartColor: Int = Color.parseColor("#FFFFDC25")
    private var gradientEndColor: Int = Color.parseColor("#FFFF9900")

    init {
        // Paint(super.getPaint()) copies the text size, flags and other settings the TextView has
        // already applied from XML. If textSize later changes on the view, these copies keep the
        // old values.
        fillPaint = Paint(super.getPaint()).apply {
            color = textColor
            style = Paint.Style.FILL
            typeface = this@TextGradientStroke.typeface
        }
        shaderPaint = Paint(super.getPaint()).apply {
            style = Paint.Style.FILL
            typeface = this@TextGradientStroke.typeface
        }
        strokePaint = Paint(super.getPaint()).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@TextGradientStroke.strokeWidth
            color = strokeColor
            typeface = this@TextGradientStroke.typeface
        }

        // Each getColor or getDimension falls back to its literal default when the attribute is
        // absent. Stroke width is read as a dimension, so it is already converted to pixels.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TextGradientStroke,
            0, 0
        ).apply {
            textColor =
                getColor(
                    R.styleable.TextGradientStroke_text_gradient_color_text,
                    Color.parseColor("#FFE2B7")
                )
            strokeColor =
                getColor(
                    R.styleable.TextGradientStroke_text_gradient_stroke_color,
                    Color.parseColor("#FFCE871C")
                )
            gradientStartColor =
                getColor(
                    R.styleable.TextGradientStroke_text_gradient_start_color,
                    Color.parseColor("#FFFF9900")
                )
            gradientEndColor =
                getColor(
                    R.styleable.TextGradientStroke_text_gradient_end_color,
                    Color.parseColor("#FFFFDC25")
                )
            strokeWidth =
                getDimension(R.styleable.TextGradientStroke_text_gradient_stroke_width, 4f)

            fillPaint.color = textColor
            strokePaint.color = strokeColor
            strokePaint.strokeWidth = strokeWidth
            // Returns the TypedArray for reuse, so every value has to be read before this call.
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val text = text.toString()

        val textSize = textSize
        // x centres the measured text horizontally. y places a box textSize tall in the vertical
        // middle and subtracts the negative ascent to reach the baseline; for example, height 100,
        // textSize 40 and ascent -37 give 30 + 37 = 67.
        val x = (width - paint.measureText(text)) / 2
        val y = (height - textSize) / 2 - paint.ascent()

        canvas.apply {
            save()
            drawText(text, x, y, fillPaint)
            restore()
        }

        // The outline is drawn after the fill, and because the stroke is centred on the glyph
        // edges it sits over the fill's edges.
        canvas.drawText(text, x, y, strokePaint)

        // The gradient runs from x 0 to the view width. The first stop at 0.5 holds the start
        // colour solid across the left half before it blends into the end colour, and CLAMP
        // extends the end colours past that range.
        gradient = LinearGradient(0f, 0f, width.toFloat(), 0f,
            intArrayOf(gradientStartColor, gradientEndColor),
            floatArrayOf(0.5f, 1f), Shader.TileMode.CLAMP)

        shaderPaint.shader = gradient

        // The shader is set on the view's own paint, so it stays there after this draw. The final
        // drawText layers the gradient text over the fill and covers the inner half of the
        // outline.
        super.getPaint().apply {
            shader = gradient
        }

        canvas.drawText(text, x, y, super.getPaint())
    }
}
