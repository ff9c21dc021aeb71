package app.zalsavik.ui

import com.norribex.phonecase.R
import com.norribex.phonecase.ui.activity.IapPreviewActivity
import x7.i_2
import java.util.Locale

class IapTextUpdater(
    val activity: IapPreviewActivity,
    val kind: Int
) : i_2 {
    /**
     * Kind 0 expects a price String and any other kind a List; any other value type throws
     * ClassCastException.
     */
    override suspend fun a(o: Any?) {
        when (kind) {
            0 -> {
                val price = o as String
                activity.getBinding().txtFree.setText(java.lang.String.format(Locale.getDefault(), activity.getString(R.string.three_day_free_trial_then_per_week), price))
            }
            else -> {
                val list = o as List<ProductModel>
                // If productAdapter is null, the list is dropped.
                activity.productAdapter?.submitList(list)
            }
        }
    }
}
