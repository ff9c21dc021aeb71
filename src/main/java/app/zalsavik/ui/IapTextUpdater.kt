/*
 * Applies flow values to the purchase preview screen. Kind 0 casts each value to a price string
 * for the free-trial label, and any other kind casts it to a product list for the adapter.
 */
package app.zalsavik.ui

import com.norribex.phonecase.R
import com.norribex.phonecase.ui.activity.IapPreviewActivity
import com.norribex.domain.model.PurchaseModel
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class IapTextUpdater(
    val activity: IapPreviewActivity,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(o: Any?) {
        when (kind) {
            0 -> {
                val price = o as String
                // The price fills the format argument of the localized three-day trial string,
                // using the device's default locale.
                activity.binding.txtFree.setText(java.lang.String.format(Locale.getDefault(), activity.getString(R.string.three_day_free_trial_then_per_week), price))
            }
            else -> {
                val list = o as List<PurchaseModel>
                // The unchecked cast is not verified at this point. If productAdapter is null, the
                // list is dropped.
                activity.productAdapter?.submitList(list)
            }
        }
    }
}
