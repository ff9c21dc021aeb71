/*
 * Handles a row tap for two adapters, choosing the branch by kind. Background rows update
 * BackgroundAdapter's selection state, and purchase rows update a PurchaseAdapter's selected
 * product id. Each branch then rebinds rows and reports the choice through the adapter's callback.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norribex.domain.model.DetailBackground
import com.norribex.domain.model.PurchaseModel

/**
 * [kind] 0 selects a background, any other value selects a purchase product.
 */
class ItemClickListener(private val target:Any,private val data:Any,private val holder: RecyclerView.ViewHolder,
                        private val kind:Int): View.OnClickListener{
    override fun onClick(view: View) {
        when(kind){
            0->{
                val background = target as DetailBackground
                // Tapping the row that is already checked does nothing, so the callback fires only
                // on a real change.
                if (!background.isChecked) {
                    val getPathBackground = background.getPathBackground
                    val adapter = data as BackgroundAdapter
                    adapter.selectedPath = getPathBackground
                    (adapter.currentList.getOrNull(adapter.selectedPosition) as? DetailBackground)?.isChecked = false
                    background.isChecked = true
                    val backgroundHolder = holder as BackgroundHolder
                    backgroundHolder.binding.imgSelected.isSelected = true
                    // Must run before selectedPosition is reassigned: it rebinds the previously
                    // selected row, which then compares against the new position and clears its
                    // indicator.
                    adapter.notifyItemChanged(adapter.selectedPosition)
                    adapter.selectedPosition = backgroundHolder.layoutPosition
                    if (adapter.onItemSelected != null) {
                        adapter.onItemSelected?.invoke(adapter.selectedPath)
                    }
                }
                return
            }
            else->{
                val purchaseAdapter = target as PurchaseAdapter
                if (purchaseAdapter.selectedProductId!=(data as PurchaseModel).productId){
                    purchaseAdapter.selectedProductId = data.productId
                    if (purchaseAdapter.clickListener != null) {
                        purchaseAdapter.clickListener?.invoke(
                            (holder as PurchaseViewHolder).layoutPosition,
                            purchaseAdapter.selectedProductId
                        )
                    }
                    // Rebinds every row so each can redraw against the new selectedProductId.
                    purchaseAdapter.notifyDataSetChanged()
                }

            }

        }
    }
}
