package app.zalsavik.ui

import com.norribex.phonecase.ui.activity.MakeZalsaVikActivity
import kotlinx.coroutines.withContext
import app.coroutines.L_2

class LoadGlassBitmap(private val activity: MakeZalsaVikActivity) {

  suspend fun load() {
    val bitmap = withContext(L_2.b) { AwaitCaseData(activity).awaitCaseData() }
    // A null bitmap is passed on to setBitmapGlassView unchanged.
    activity.binding.glassView.setBitmapGlassView(bitmap)
  }
}
