/*
 * Turns a standard seek bar upright and exposes its progress through a single lambda.
 */
package com.norribex.phonecase.utlis

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/** The brush-size slider, turned upright; tells its listener each new value. */
class CustomVerticalSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs) {
    init {
        // 270 degrees clockwise puts the maximum at the top. Rotation only affects drawing, so
        // layout still measures the bar as horizontal.
        rotation = 270f
    }

    fun setProgressListener(listener: (Int) -> Unit) {
        setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Fires for both user drags and programmatic changes, because fromUser is ignored.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = listener(progress)
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}
