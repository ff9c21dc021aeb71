/*
 * Routes clicks on the case-choosing screen according to the mode given at construction. Back (0)
 * logs an event and opens a quit confirmation whose callback is another handler of this class.
 * Change-background (1) logs an event and opens the background picker. Next (2) needs a chosen
 * case before it shows an interstitial. Any other mode reads the dialog's answer. The handler
 * keeps no state beyond the activity and the mode.
 */
package app.zalsavik.ui

import android.content.Intent
import android.widget.Toast
import app.popup.QuitConfirmDialog
import app.tracking.TrackingAction
import com.norribex.phonecase.R
import com.norribex.phonecase.ui.activity.ChooseCaseActivity
import com.norribex.phonecase.ui.activity.PickBackgroundActivity

// mode 0: back click, 1: change background, 2: next step, otherwise: result of the confirm dialog
class ChooseCaseClickHandler(
    val activity: ChooseCaseActivity,
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(input: Any?): Unit {

        return when (mode) {

            0 -> {

                // The style name falls back to empty text when the style or its enum is null,
                // because the event map holds only non-null values.
                val current = activity
                    .typeStyle
                    ?.styleEnum
                    ?.name
                    ?: ""

                activity
                    .adViewModel
                    .logEvent(
                        "play_show_click_back",
                        hashMapOf<String, Any>(
                            Pair("style_name", current)
                        )
                    )

                // Mode 3 reaches the else branch, so the dialog's answer comes back into invoke as
                // the input.
                QuitConfirmDialog.showCallbackDialog(
                    activity.supportFragmentManager,
                    ChooseCaseClickHandler(activity, 3)
                )

                Unit
            }

            1 -> {

                val style = activity
                    .typeStyle
                    ?.styleEnum
                    ?.name
                    ?: ""

                activity
                    .adViewModel
                    .logEvent(
                        "play_show_click_change_bg",
                        hashMapOf<String, Any>(
                            Pair("style_name", style)
                        )
                    )

                val intent = Intent(
                    activity,
                    PickBackgroundActivity::class.java
                )

                activity.startActivity(intent)

                Unit
            }

            2 -> {

                val detail = activity.detailCase

                // Until a case is chosen, the user only sees a short toast, and no ad or
                // navigation happens.
                if (detail == null) {

                    val msg = activity
                        .getString(R.string.please_choose_on_case)

                    Toast
                        .makeText(
                            activity,
                            msg,
                            Toast.LENGTH_SHORT
                        )
                        .show()

                } else {

                    // The next step runs in the callback passed to showAd, through TrackingAction
                    // in mode 2. So it follows the ad flow instead of running at once.
                    activity
                        .adViewModel
                        .showAd(
                            activity,
                            "inter_step1"
                        ) { TrackingAction(activity, 2).invoke() }
                }

                Unit
            }

            else -> {

                // Input is cast to Boolean, so this mode expects the dialog to pass true or false.
                // Only true leaves the screen.
                val accepted = input as Boolean

                if (accepted) {

                    activity
                        .onBackPressedDispatcher
                        .onBackPressed()
                }

                Unit
            }
        }
    }
}
