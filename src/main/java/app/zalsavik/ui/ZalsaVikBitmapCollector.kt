/*
 * Collects a nullable bitmap flow only while the owner's lifecycle is at least CREATED and feeds
 * each value to a kind-1 ZalsaVikCallback. That callback ignores nulls, and for a bitmap it starts
 * the timer and draws the bitmap.
 */
package app.zalsavik.ui

import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norribex.phonecase.ui.activity.MakeZalsaVikActivity
import kotlinx.coroutines.flow.Flow

/**
 * Collects the bitmap flow — calls binding.drawingView.setBitmap(bitmap) when non-null.
 */
class ZalsaVikBitmapCollector(
    private val flow: Flow<Bitmap?>,
    private val owner: LifecycleOwner,
    private val activity: MakeZalsaVikActivity,
) {
    private val minState = Lifecycle.State.CREATED

    suspend fun collect() {
        flow.flowWithLifecycle(owner.lifecycle, minState)
            .collect(ZalsaVikCallback(activity, kind = 1))
    }
}
