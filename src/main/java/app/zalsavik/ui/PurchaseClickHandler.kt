/*
 * Handles clicks on the purchase screen, with the kind fixed at construction choosing the action:
 * back, buy the selected product, check purchases, terms, or policy. Buying and checking run as
 * coroutines in the activity view model's scope, so they outlive the click callback.
 */
package app.zalsavik.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import app.admob.LaunchBillingFlowCoroutine
import app.admob.PurchaseCheckCoroutine
import app.support.ui.MiscUiHelper
import com.norribex.phonecase.R
import com.norribex.phonecase.ui.activity.PurchaseActivity
import kotlinx.coroutines.launch

class PurchaseClickHandler(
    val activity: PurchaseActivity,
    val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                activity.viewModel.logEvent("iap_click_x", null)
                // Logs the close event and then hands the back press to the dispatcher, so any
                // registered back callbacks still run.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                activity.viewModel
                    .logEvent("iap_click_buy", mapOf("product_id" to activity.selectedProductId))
                val viewModel = activity.viewModel
                // Starts billing for the product selected when the click happens.
                viewModel.viewModelScope.launch(block = LaunchBillingFlowCoroutine(viewModel, activity, activity.selectedProductId))
            }
            2 -> {
                val viewModel = activity.viewModel
                viewModel.viewModelScope.launch(block = PurchaseCheckCoroutine(viewModel, activity))
            }
            3 -> {
                MiscUiHelper.showContentDialog(activity.supportFragmentManager, R.string.term_of_use)
            }
            else -> {
                // Every kind other than 0 to 3 lands here and opens the policy dialog.
                MiscUiHelper.showContentDialog(activity.supportFragmentManager, R.string.policy)
            }
        }
    }
}
