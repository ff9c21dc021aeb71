package app.zalsavik.ui

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.popup.PopupConfirmDialog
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

        val act = activity

        return when (mode) {

            0 -> {

                val view = input as View

                // A missing style is logged as an empty style_name rather than skipped.
                val current = act
                    .typeStyle
                    ?.styleEnum
                    ?.name
                    ?: ""

                act
                    .adViewModel
                    .logEvent(
                        "play_show_click_back",
                        hashMapOf<String, Any>(
                            Pair("style_name", current)
                        )
                    )

                // Back does not leave directly. A new handler in mode 3 receives the dialog's
                // result and pops the screen only when it is true.
                PopupConfirmDialog.showCallbackDialog(
                    act.supportFragmentManager,
                    ChooseCaseClickHandler(act, 3)
                )

                Unit
            }

            1 -> {

                val view = input as View

                val style = act
                    .typeStyle
                    ?.styleEnum
                    ?.name
                    ?: ""

                act
                    .adViewModel
                    .logEvent(
                        "play_show_click_change_bg",
                        hashMapOf<String, Any>(
                            Pair("style_name", style)
                        )
                    )

                val intent = Intent(
                    act,
                    PickBackgroundActivity::class.java
                )

                act.startActivity(intent)

                Unit
            }

            2 -> {

                val view = input as View

                val detail = act.detailCase

                // Without a chosen case the user only gets a toast, and the next step is never
                // reached.
                if (detail == null) {

                    val msg = act
                        .getString(R.string.please_choose_on_case)

                    Toast
                        .makeText(
                            act,
                            msg,
                            Toast.LENGTH_SHORT
                        )
                        .show()

                } else {

                    // Moving on is left to TrackingAction in mode 2, passed as the callback of the
                    // "inter_step1" ad request.
                    act
                        .adViewModel
                        .showAd(
                            act,
                            "inter_step1"
                        ) { TrackingAction(act, 2).invoke() }
                }

                Unit
            }

            else -> {

                // The input must be a non-null Boolean, or the cast throws.
                val accepted = input as Boolean

                if (accepted) {

                    act
                        .onBackPressedDispatcher
                        .onBackPressed()
                }

                Unit
            }
        }
    }
}
