/*
 * Resumes the caller's continuation with a glass bitmap. With no data it decodes bundled glass1 at
 * once; otherwise Glide fits getGlassCase to centre and hands the result to FallbackBitmapTarget,
 * which falls back to glass1 when the load is cleared.
 */
package app.admob

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norribex.domain.model.DetailCase
import com.norribex.phonecase.R
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

fun WallpaperViewModel.loadGlassBitmap(data: DetailCase?, continuation: CancellableContinuation<Bitmap?>){
    if (data == null) {
        val option = BitmapFactory.Options().apply{inPreferredConfig = Bitmap.Config.ARGB_8888}
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.glass1, option)
        if (continuation.isActive) continuation.resume(bitmap)
        return
    }
    val request = Glide.with(context).asBitmap().load(data.getGlassCase).fitCenter()
        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
    request.into(FallbackBitmapTarget(continuation, this))
}
