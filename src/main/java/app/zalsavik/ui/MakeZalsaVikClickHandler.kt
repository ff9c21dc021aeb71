/*
 * Handles the make screen's clicks and dialog results for MakeZalsaVikActivity, with actionId
 * choosing the behaviour of each instance. Back (0) and restart (2) pause the timer and open a
 * confirm dialog whose callback is a new handler of this class with id 4 or 3. Those ids receive
 * the dialog's Boolean answer: true leaves the screen, false resumes the timer. Id 1 moves the
 * drawing to its next step according to drawType, and every branch returns Unit.
 */
package app.zalsavik.ui

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.drawing.DrawType
import app.popup.RestartConfirmDialog
import app.popup.QuitConfirmDialog
import app.support.ui.MiscUiHelper
import com.norribex.phonecase.R
import com.norribex.phonecase.ui.activity.MakeZalsaVikActivity
import kotlinx.coroutines.launch

/**
 * actionId is fixed for the instance's life, so one handler object serves exactly one behaviour;
 * ids other than 0 to 3 fall to the quit-result branch.
 */
class MakeZalsaVikClickHandler(@JvmField val hostActivity: MakeZalsaVikActivity, @JvmField val actionId: Int) :
    (Any?) -> Any? {
    /**
     * The argument is read only by ids 3 and higher, where it is cast to Boolean, so a null or
     * non-Boolean argument makes that cast throw.
     */
    override fun invoke(argument: Any?): Any? {
        // Only the restart branch uses this, to hold a RestartConfirmDialog already attached under
        // the dialog's tag.
        var restartDialog: RestartConfirmDialog? = null
        when (actionId) {
            0 -> {
                // The timer stays paused while the quit dialog is open and is resumed only if the
                // user cancels, through the id 4 handler.
                hostActivity.binding.timeCounter.pause()
                // A missing case or style logs an empty style_name instead of leaving the key out.
                hostActivity.analyticsViewModel.logEvent(
                    "play_show_click_back", hashMapOf<String, Any>(Pair("style_name", hostActivity.detailCase?.styleEnum?.name
                                ?: ""))
                )
                // The handler built with id 4 is not matched by any listed id, so the dialog's
                // answer reaches the else branch below.
                QuitConfirmDialog.showCallbackDialog(
                    hostActivity.supportFragmentManager,
                    MakeZalsaVikClickHandler(hostActivity, 4)
                )
                return Unit
            }

            1 -> {
                // Each drawType has its own step: GLUE and SPRAY delegate to the activity, PAINT
                // and STICKER log and show an interstitial, DONE saves, and any other type does
                // nothing.
                if (hostActivity.drawType == DrawType.GLUE) {
                    hostActivity.logSprayStep()
                } else if (hostActivity.drawType == DrawType.PAINT) {
                    // A paint colour of 0, fully transparent as an Android ARGB int, blocks the
                    // step with a toast before anything is logged or any ad is shown.
                    if (hostActivity.binding.drawingView.binding.drawingView.drawingPaint.color == 0) {
                        Toast.makeText(
                            hostActivity,
                            hostActivity.getString(R.string.you_need_to_paint_yourself),
                            Toast.LENGTH_SHORT
                        ).show()
                        return Unit
                    }
                    hostActivity.analyticsViewModel.logEvent(
                        "drying_show", hashMapOf<String, Any>(Pair("style_name",
                                hostActivity.detailCase?.styleEnum?.name ?: ""))
                    )
                    // The ZalsaVikAction with id 3 is handed to showAd as the action tied to the
                    // inter_step3 placement.
                    hostActivity.analyticsViewModel.showAd(
                        hostActivity, "inter_step3",
                        ZalsaVikAction(hostActivity, 3)
                    )
                } else if (hostActivity.drawType == DrawType.SPRAY) {
                    hostActivity.logStickerStep()
                } else if (hostActivity.drawType == DrawType.STICKER) {
                    hostActivity.analyticsViewModel.logEvent(
                        "add_keychain_show", hashMapOf<String, Any>(Pair("style_name",
                                hostActivity.detailCase?.styleEnum?.name ?: ""))
                    )
                    hostActivity.analyticsViewModel.showAd(
                        hostActivity, "inter_step5",
                        ZalsaVikAction(hostActivity, 5)
                    )
                } else if (hostActivity.drawType == DrawType.DONE) {
                    // Locking is released, borders are hidden (the keychain's too) and both
                    // listeners are cleared before the save coroutine starts.
                    val canvasEditorView = hostActivity.binding.drawingView.binding.fragmentSticker
                    val stickerView = canvasEditorView.stickerView
                    stickerView.setLockView(false)
                    stickerView.hideBorders = true
                    stickerView.invalidate()
                    hostActivity.binding.drawingView.binding.imgKeyChain.stickerView.hideBorders = true
                    stickerView.setViewListener(null)
                    canvasEditorView.drawView.listener = null
                    // Launching in lifecycleScope ties the save and interstitial work to the
                    // activity's lifecycle, so it is cancelled if the activity is destroyed.
                    hostActivity.lifecycleScope.launch { ShowInterstitialAction(hostActivity).run() }
                }
                return Unit
            }

            2 -> {
                hostActivity.analyticsViewModel.logEvent(
                    "play_show_click_restart", hashMapOf<String, Any>(Pair("style_name", hostActivity.detailCase?.styleEnum?.name
                                ?: ""))
                )
                hostActivity.binding.timeCounter.pause()
                val supportFragmentManager = hostActivity.supportFragmentManager
                // The id 3 handler receives the restart dialog's answer.
                val callback = MakeZalsaVikClickHandler(hostActivity, 3)
                // The dialog is shown only while the state is not saved and the manager is not
                // destroyed; otherwise nothing is shown.
                if (!supportFragmentManager.isStateSaved && !supportFragmentManager.isDestroyed) {
                    val tag = RestartConfirmDialog.TAG
                    val findFragmentByTag = supportFragmentManager.findFragmentByTag(tag)
                    // A fragment under this tag that is not a RestartConfirmDialog is left in place.
                    if (findFragmentByTag !is RestartConfirmDialog) {
                        restartDialog = null
                    } else {
                        restartDialog = findFragmentByTag
                    }
                    // Remove a dialog left over from an earlier show before showing a new one.
                    if (restartDialog != null) {
                        val transaction = supportFragmentManager.beginTransaction()
                        transaction.remove(restartDialog)
                        transaction.commit()
                    }
                    val confirmDialog = RestartConfirmDialog()
                    confirmDialog.callback = callback
                    confirmDialog.show(supportFragmentManager, tag)
                }
                return Unit
            }

            3 -> {
                val isConfirmed = argument as Boolean
                if (isConfirmed) {
                    hostActivity.analyticsViewModel.logEvent(
                        "click_confirm_restart", hashMapOf<String, Any>(Pair("style_name", hostActivity.detailCase?.styleEnum?.name
                                    ?: ""))
                    )
                    // A confirmed restart leaves this screen through the back dispatcher, without
                    // resuming the timer.
                    hostActivity.onBackPressedDispatcher.onBackPressed()
                } else {
                    hostActivity.binding.timeCounter.resume()
                }
                return Unit
            }

            else -> {
                val isConfirmed = argument as Boolean
                if (isConfirmed) {
                    // A confirmed quit returns to the main screen through MiscUiHelper.
                    MiscUiHelper.restartToMain(hostActivity)
                } else {
                    hostActivity.binding.timeCounter.resume()
                }
                return Unit
            }
        }
    }

}
