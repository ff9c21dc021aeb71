package app.dispatch

import android.text.method.PasswordTransformationMethod
import android.view.View
import bundles.Bundles
import callbacks.AdDismissCallback
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.norribex.phonecase.ui.activity.MainActivity
import com.norribex.phonecase.ui.activity.ResultCaseActivity
import dialogs.PlayLimitDialog

/**
 * Routes clicks by kind. The target must match its branch's cast.
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 ->
                (target as ClearTextIconHandler).run {
                    // Clearing does nothing when no EditText is attached.
                    editText?.let {
                        it.text?.clear()
                        refreshIconState()
                    }
                }

            1 -> (target as DropdownIconHandler).toggleDropdown()
            2 ->
                (target as PasswordToggleHandler).run {
                    // The caret position is read before the transformation method changes and set
                    // again afterwards. A negative position is not restored.
                    val pos: Int = editText?.selectionEnd ?: return
                    if (editText != null && editText!!.transformationMethod is PasswordTransformationMethod) {
                        editText?.transformationMethod = null
                    } else {
                        editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (pos >= 0) {
                        editText?.setSelection(pos)
                    }
                    refreshIconState()
                }

            3 -> MaxNativeAdView.b(target as MaxNativeAd, v)

            4 -> {
                (target as com.google.android.material.datepicker.m_2<*>).c()
                throw NullPointerException()
            }

            5 -> (target as MainActivity).run {
                appServices().logEvent("home_click_play", null)
                // Past the free play limit without premium, the play-limit dialog replaces the
                // interstitial.
                if (playCount >= appServices().freePlayLimit && !appServices().purchases.state.isPremium()) {
                    // The dialog is shown only when G is false and E() returns false. Any old
                    // instance under the same tag is removed first.
                    supportFragmentManager.takeIf { !it.G && !it.E() }?.run {
                        (x(PlayLimitDialog.TAG) as? PlayLimitDialog)
                            ?.let { oldFrag ->
                                androidx.fragment.app.a_2(this).run {
                                    h(oldFrag)
                                    f(false)
                                }
                            }
                        PlayLimitDialog().show(this, PlayLimitDialog.TAG)
                    }
                } else {
                    appServices().showInterstitial(this, "inter_home", AdDismissCallback(this, 3))
                }
            }

            else ->
                (target as ResultCaseActivity).run {
                    appServices().logEvent("result_click_home", Bundles.bundleOf("style_name" to styleName))
                    MainActivity.launch(this)
                }
        }
    }
}
