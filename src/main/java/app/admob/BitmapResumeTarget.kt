/*
 * Bridges a Glide bitmap load to a suspended coroutine: a ready bitmap resumes it with that
 * bitmap, and a cleared load resumes it with null. Every callback checks isActive first, so a
 * cancelled or already-resumed continuation is never resumed again, which would throw.
 */
package app.admob

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class BitmapResumeTarget(
    private val continuation: CancellableContinuation<Bitmap?>
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (continuation.isActive) continuation.resume(resource)
    }
    override fun onLoadCleared(placeholder: Drawable?) {
        if (continuation.isActive) continuation.resume(null)
    }

    /** Resumes with null so a failed load does not leave the caller suspended either. */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (continuation.isActive) continuation.resume(null)
    }
}
