package com.norribex.phonecase.utlis

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** Shows the case's glass (its shine) over the drawing. */
class GlassImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    var bitmap: Bitmap? = null

    fun setShape(bitmap: Bitmap?) {
        this.bitmap = bitmap
        setImageBitmap(bitmap)
    }
}
