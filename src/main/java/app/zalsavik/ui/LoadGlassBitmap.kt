/*
 * Waits on the main thread for the case's glass bitmap, then hands it to the drawing view, even
 * when it is null.
 */
package app.zalsavik.ui

import com.norribex.phonecase.ui.activity.MakeZalsaVikActivity
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class LoadGlassBitmap(private val activity: MakeZalsaVikActivity) {

  suspend fun load() {
    val bitmap = withContext(Dispatchers.Main) { AwaitCaseData(activity).awaitCaseData() }
    activity.binding.drawingView.setBitmapGlassView(bitmap)
  }
}
