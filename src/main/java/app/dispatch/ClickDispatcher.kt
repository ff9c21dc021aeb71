/*
 * Routes one click listener to an activity picked by the kind code: kind 5 handles the play button
 * on MainActivity, and every other kind is handled as ResultCaseActivity. The play path logs an
 * event, then either shows a play-limit dialog or calls showAd with a callback that opens
 * SelectStyleDialog; the result path logs the style name and restarts into the main screen.
 */
package app.dispatch

import android.view.View
import dialogs.PlayLimitDialog
import app.popup.SelectStyleDialog
import app.support.ui.MiscUiHelper
import com.norribex.phonecase.ui.activity.MainActivity
import com.norribex.phonecase.ui.activity.ResultCaseActivity

class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            5 -> (target as MainActivity).run {
                viewModel.logEvent("home_click_play", null)
                // The limit applies only to non-VIP users: with retryLimit 3, a count of 3 or more
                // shows the dialog, while a VIP user always goes to showAd.
                if (count >= viewModel.retryLimit && !viewModel.admobManager.configManager.isVip()) {
                    // The dialog is shown only while the state is not saved and the manager is
                    // alive. Any old instance under the same tag is removed first.
                    supportFragmentManager.takeIf { !it.isDestroyed && !it.isStateSaved }?.run {
                        (findFragmentByTag(PlayLimitDialog.TAG) as? PlayLimitDialog)
                            ?.let { oldFrag ->
                                beginTransaction().run {
                                    remove(oldFrag)
                                    commit()
                                }
                            }
                        PlayLimitDialog().show(this, PlayLimitDialog.TAG)
                    }
                } else {
                    viewModel.showAd(this, "inter_home") { SelectStyleDialog.show(supportFragmentManager) }
                }
            }

            else ->
                (target as ResultCaseActivity).run {
                    adViewModel.logEvent("result_click_home", hashMapOf("style_name" to styleName))
                    MiscUiHelper.restartToMain(this)
                }
        }
    }
}
