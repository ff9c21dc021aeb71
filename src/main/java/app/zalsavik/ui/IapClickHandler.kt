/*
 * Handles clicks on the in-app purchase preview screen, with the kind fixed when the handler is
 * built choosing the action. The actions are closing to the main screen, starting billing for the
 * selected product, checking purchases, showing the terms or policy dialog, or recording a product
 * choice. Billing and purchase checks run as coroutines in the purchase view model's scope. The
 * product choice updates the selectedProductId that the buy action later reads.
 */
package app.zalsavik.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.admob.LaunchBillingFlowCoroutine
import app.admob.PurchaseCheckCoroutine
import app.support.ui.MiscUiHelper
import com.norribex.phonecase.R
import com.norribex.phonecase.ui.activity.IapPreviewActivity
import kotlinx.coroutines.launch

class IapClickHandler(
    val activity: IapPreviewActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // Kind is never checked beyond this when, so any value other than 0 to 4 is treated as a
        // product selection.
        when (kind) {
            0 -> {
                activity.purchaseViewModel.logEvent("open_app_show_iap_click_x", null)
                // The close event is logged first, so it is recorded before the app restarts into
                // the main screen.
                MiscUiHelper.restartToMain(activity)
            }
            1 -> {
                activity.purchaseViewModel
                    .logEvent("open_app_show_iap_click_buy", mapOf("product_id" to activity.selectedProductId))
                val viewModel = activity.purchaseViewModel
                // The product id is read when the click happens, so a buy click uses whichever
                // product the last selection click stored.
                viewModel.viewModelScope.launch(block = LaunchBillingFlowCoroutine(viewModel, activity, activity.selectedProductId))
            }
            2 -> {
                val viewModel = activity.purchaseViewModel
                // Runs in the view model's scope, so the check keeps running after this handler
                // returns.
                viewModel.viewModelScope.launch(block = PurchaseCheckCoroutine(viewModel, activity))
            }
            3 -> {
                MiscUiHelper.showContentDialog(activity.supportFragmentManager, R.string.term_of_use)
            }
            4 -> {
                MiscUiHelper.showContentDialog(activity.supportFragmentManager, R.string.policy)
            }
            else -> {
                // The argument must be a String product id here, or the cast throws. The id is
                // stored before the label check below reads it back.
                activity.selectedProductId = it as String
                // The free-trial label is shown only for the weekly trial product
                activity.binding.txtFree.visibility = if (activity.selectedProductId == "com.norribex.phone.case.diy.weekly.trial"
                ) View.VISIBLE else View.GONE
            }
        }
    }
}
