/*
 * Passed as the completion action of the done ad. It opens the result screen with the saved image
 * path and style name, then finishes the current activity.
 */
package app.zalsavik.ui

import android.content.Intent
import com.norribex.phonecase.ui.activity.MakeZalsaVikActivity
import com.norribex.phonecase.ui.activity.ResultCaseActivity

class OpenResultAction(private val activity: MakeZalsaVikActivity, private val path: String) : () -> Unit {

  override fun invoke() {
    val detailCase = activity.detailCase
    var styleName: String? = null
    if (detailCase != null) {
      val styleEnum = detailCase.styleEnum
      if (styleEnum != null) {
        styleName = styleEnum.name
      }
    }
    // A missing style is passed on as the text "null"
    val styleNameText = styleName.toString()
    val intent = Intent(activity, ResultCaseActivity::class.java)
    intent.putExtra("CURRENT_PATH", path)
    intent.putExtra("STYLE_NAME", styleNameText)
    activity.startActivity(intent)
    // Finishing removes this screen from the back stack, so going back from the result screen does
    // not return here.
    activity.finish()
  }
}
