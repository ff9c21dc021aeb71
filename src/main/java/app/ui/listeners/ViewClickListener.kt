package app.ui.listeners

import android.view.View
import app.adapter.MixedAdapter
import app.adapter.PurchaseAdapter
import com.norribex.domain.model.PurchaseModel
import com.norribex.yourbase.customview.bottombar.BottomBar
import com.norribex.yourbase.customview.bottombar.BottomItemLayout
import model.StyleItem

/**
 * kind decides how first and second are cast: 0 means bottom bar item and bar, 1 means
 * PurchaseAdapter and PurchaseModel, anything else MixedAdapter and StyleItem. A mismatched
 * pair throws ClassCastException on click.
 */
class ViewClickListener(val kind: Int, val first: Any, val second: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 ->
                BottomBar.onItemClicked(first as BottomItemLayout, second as BottomBar, v)

            1 -> {
                val adapter = first as PurchaseAdapter
                val purchaseModel = second as PurchaseModel
                // Clicking the product that is already selected does nothing: no callback and no
                // rebind.
                if (adapter.selectedProductId != purchaseModel.productId) {
                    adapter.selectedProductId = purchaseModel.productId
                    adapter.clickListener?.invoke(adapter.selectedProductId)
                    adapter.notifyDataSetChanged()
                }
            }

            else -> {
                val adapter = first as MixedAdapter
                // With no onItemClick set, second is never cast, so a wrong type there goes
                // unnoticed.
                val cl = adapter.onItemClick
                if (cl != null) {
                    val value = (second as StyleItem).value
                    cl(value)
                }
            }
        }
    }
}
