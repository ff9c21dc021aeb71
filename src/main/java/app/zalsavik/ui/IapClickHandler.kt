package app.zalsavik.ui

import android.view.View
import androidx.lifecycle.X_2
import app.admob.LaunchBillingFlowCoroutine
import app.admob.PurchaseCheckCoroutine
import app.popup.AboutContentFragment
import com.norribex.phonecase.R
import com.norribex.phonecase.ui.activity.IapPreviewActivity
import com.norribex.phonecase.ui.activity.MainActivity
import app.coroutines.B_2

/**
 * kind picks the action: 0 leaves for the main screen, 1 buys, 2 checks purchases, 3 shows terms,
 * 4 shows policy, and any other value selects a product.
 */
class IapClickHandler(
    val activity: IapPreviewActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                activity.getAnalytics().logEvent("open_app_show_iap_click_x", null)
                MainActivity.restartToMain(activity)
            }
            1 -> {
                activity.getAnalytics()
                    .logEvent("open_app_show_iap_click_buy", mapOf("product_id" to activity.selectedProductId))
                val viewModel = activity.getPurchaseViewModel()
                // selectedProductId is read at click time, so a selection made through the else
                // branch is the one launched.
                B_2.k(X_2.i(viewModel), null, 0, LaunchBillingFlowCoroutine(viewModel, activity, activity.selectedProductId, null), 3)
            }
            2 -> {
                val viewModel = activity.getPurchaseViewModel()
                B_2.k(X_2.i(viewModel), null, 0, PurchaseCheckCoroutine(viewModel, activity, null), 3)
            }
            3 -> {
                AboutContentFragment.showContentDialog(activity.supportFragmentManager, R.string.term_of_use)
            }
            4 -> {
                AboutContentFragment.showContentDialog(activity.supportFragmentManager, R.string.policy)
            }
            else -> {
                // The argument must be a String product id, or this throws ClassCastException. It
                // is stored first so that both the label check and later buy clicks use it.
                activity.selectedProductId = it as String
                // The free-trial label is shown only for the weekly trial product
                activity.getBinding().txtFree.visibility = if (activity.selectedProductId == "com.norribex.phone.case.diy.weekly.trial"
                ) View.VISIBLE else View.GONE
            }
        }
    }
}
