/*
 * Two Glide targets resume a suspended coroutine with the loaded bitmap. When the load is cleared
 * they instead decode a bundled drawable through the holder's context: glass1 for
 * FallbackBitmapTarget and ic_phone_default for FrameFallbackTarget. Both skip resuming when the
 * continuation is no longer active.
 */
package app.admob

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norribex.phonecase.R
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class FallbackBitmapTarget(
    private val continuation: CancellableContinuation<Bitmap?>,
    private val holder: WallpaperViewModel
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (continuation.isActive) continuation.resume(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        if (continuation.isActive) {
            // ARGB_8888 asks for a full-colour decode with alpha, so the fallback keeps any
            // transparency in the drawable.
            val options = BitmapFactory.Options().apply{ inPreferredConfig = Bitmap.Config.ARGB_8888}
            val fallback = BitmapFactory.decodeResource(
                holder.context.resources,
                R.drawable.glass1,
                options)
            // decodeResource can return null, which the Bitmap? type lets through to the caller.
            continuation.resume(fallback)
        }
    }
}

/**
 * Matches FallbackBitmapTarget except for the drawable: a cleared frame load falls back to the
 * default phone frame.
 */
class FrameFallbackTarget(
    private val continuation: CancellableContinuation<Bitmap?>,
    private val holder: WallpaperViewModel
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (continuation.isActive) continuation.resume(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        if (continuation.isActive) {
            val options = BitmapFactory.Options().apply{ inPreferredConfig = Bitmap.Config.ARGB_8888}
            val fallback = BitmapFactory.decodeResource(
                holder.context.resources,
                R.drawable.ic_phone_default,
                options)
            continuation.resume(fallback)
        }
    }
}
