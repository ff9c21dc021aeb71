/*
 * Loads the image at path through the color view model and sets it as the screen background; when
 * loading yields null, the background is left unchanged.
 */
package app.zalsavik.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.norribex.phonecase.ui.activity.MakeZalsaVikActivity

class LoadBackgroundBitmap(private val activity: MakeZalsaVikActivity, private val path: String) {

  suspend fun load() {
    val colorViewModel = activity.colorViewModel
    val loaded = colorViewModel.loadImage(path)
    if (loaded != null) {
      val bitmap: Bitmap = loaded
      activity.binding.background.setBackground(BitmapDrawable(activity.resources, bitmap))
    }
  }
}
