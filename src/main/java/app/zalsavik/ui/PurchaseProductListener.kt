/*
 * Stores the product picked in the purchase list on the activity and shows the free-trial label
 * only for the weekly trial product. The index argument is not used.
 */
package app.zalsavik.ui

import android.view.View
import app.phone.PurchaseClickListener
import com.norribex.phonecase.ui.activity.PurchaseActivity

class PurchaseProductListener(
    val activity: PurchaseActivity
) : PurchaseClickListener {

    override fun invoke(
        index: Int,
        productId: String
    ) {

        val act = activity

        // The id is stored first, because the visibility check below reads it back from the
        // activity.
        act.selectedProductId = productId

        val binding = act.binding

        // The free-trial label is only shown for the weekly trial product
        binding.txtFree.visibility =
            if (act.selectedProductId ==
                "com.norribex.phone.case.diy.weekly.trial"
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
