/*
 * Logs the end click with the style name, saves the drawing view's bitmap, then shows the done
 * interstitial, which opens the result screen through OpenResultAction.
 */
package app.zalsavik.ui

import app.admob.saveBitmap
import com.norribex.phonecase.ui.activity.MakeZalsaVikActivity

class ShowInterstitialAction(private val activity: MakeZalsaVikActivity) {

  suspend fun run() {
    val analyticsViewModel = activity.analyticsViewModel
    val detailCase = activity.detailCase
    // A missing case or style logs an empty name here.
    val styleName = detailCase?.styleEnum?.name ?: ""
    analyticsViewModel.logEvent("play_show_click_end", hashMapOf<String, Any>("style_name" to styleName))
    val bitmap = activity.binding.drawingView.getBitmap()
    // The path must exist before the ad, because the result action carries it.
    val path: String = saveBitmap(bitmap)
    analyticsViewModel.showAd(activity, "inter_done", OpenResultAction(activity, path))
  }
}
