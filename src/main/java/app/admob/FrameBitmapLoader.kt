/*
 * Emits the phone frame bitmap into frameBitmap. With no data it decodes the bundled default
 * frame; otherwise it suspends while Glide loads getFrameCase into a BitmapResumeTarget.
 */
package app.admob

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.norribex.domain.model.DetailCase
import com.norribex.phonecase.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun WallpaperViewModel.loadFrameBitmap(data: DetailCase?) {
    if(data == null){
        val option = BitmapFactory.Options().apply{inPreferredConfig = Bitmap.Config.ARGB_8888}
        val defaultFrameBitmap = BitmapFactory.decodeResource(context.resources,
            R.drawable.ic_phone_default,
            option)
        frameBitmap.emit(defaultFrameBitmap)
    }else{
        val frameUrl = data.getFrameCase
        // Suspends until BitmapResumeTarget resumes the continuation; the Glide request itself is
        // started from an IO coroutine in viewModelScope.
        val frame = suspendCancellableCoroutine<Bitmap?> { continuation ->
            viewModelScope.launch(Dispatchers.IO) {
                Glide.with(context)
                    .asBitmap()
                    .load(frameUrl)
                    .into(BitmapResumeTarget(continuation))
            }
        }
        // A cleared or failed load resumes with null, and then nothing is emitted, so unlike the
        // no-data case no default frame is used.
        if (frame != null) {
            frameBitmap.emit(frame)
        }
    }
}
