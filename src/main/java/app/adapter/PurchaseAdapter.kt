/*
 * Lists purchase offers in one of two layouts, fixed once by the constructor's viewType: any
 * nonzero value gives the detail card and 0 gives the compact card. The row highlight comes from
 * comparing selectedProductId with each product's productId at bind time, so a change to it shows
 * only on rows that are bound again. Taps on detail cards go to ViewClickListener and taps on
 * compact cards go to ItemClickListener, and both receive the adapter and the product.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

import app.binding2.ItemPurchaseBinding
import app.binding2.ItemPurchaseDetailBinding
import app.phone.PurchaseClickListener
import app.ui.listeners.ViewClickListener

import com.norribex.domain.model.PurchaseModel

import app.util.layoutInflater

class PurchaseAdapter(
    diffCallback: DiffUtil.ItemCallback<PurchaseModel>,
    private val viewType : Int
) :
    ListAdapter<PurchaseModel, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * This is read during each bind, so set it before the rows are bound or rebound.
     */
    var selectedProductId: String = ""
    var clickListener: PurchaseClickListener? = null

    // The layout depends on the adapter's own view type, not on the item.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return  when {
            // The viewType parameter is ignored because this adapter never overrides
            // getItemViewType, and this.viewType is the constructor value.
            this.viewType != 0 -> {
                val binding = ItemPurchaseDetailBinding.inflate(parent.layoutInflater, parent, false)
                PurchaseDetailViewHolder(this,binding)
            }
            else -> {
                val binding = ItemPurchaseBinding.inflate(parent.layoutInflater, parent, false)
                PurchaseViewHolder(this,binding)
            }
        }

    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables", "ResourceType")
    override fun onBindViewHolder(holder : RecyclerView.ViewHolder, position: Int) {

        when {
            viewType != 0 -> {
                // This cast is safe only because onCreateViewHolder made its choice using the same
                // viewType check.
                val vh = holder as PurchaseDetailViewHolder
               getItem(position)?.let {product ->
                   vh.binding.title.text = product.titleProduct
                   vh.binding.txtSale.text = product.txtSale
                   vh.binding.txtFreeDay.text = product.textFree
                   vh.binding.txtPrice.text = product.txtPrice
                   product.iconDeal?.let {
                       // iconDeal is used as a drawable resource id. When it is null the icon is
                       // left as it was, so a recycled row can keep the previous product's image.
                       vh.binding.icon.setImageResource(it.toInt())
                   }

                   // A null text hides its badge entirely, so the card leaves no blank gap.
                   vh.binding.txtSale.visibility = if (product.txtSale == null) View.GONE else View.VISIBLE
                   vh.binding.txtFreeDay.visibility = if (product.textFree == null) View.GONE else View.VISIBLE
                   val isSelected = vh.adapter.selectedProductId == product.productId
                   vh.binding.container.apply {
                       this.isSelected  = isSelected
                       this.setOnClickListener(ViewClickListener(
                           1,
                           vh.adapter,
                           product
                       ))
                   }
               }

            }
            else -> {

                val vh = holder as PurchaseViewHolder
                getItem(position)?.let {product ->
                    vh.binding.title.text = product.titleProduct
                    // textFree is preferred and txtSale is shown only when textFree is null. When
                    // both are null the text is empty.
                    vh.binding.txtFreeOrSale.text = product.textFree ?: product.txtSale
                    vh.binding.txtPrice.text = product.txtPrice
                    product.iconDeal?.let {
                        vh.binding.icon.setImageResource(it.toInt())
                    }

                    val isSelected = vh.adapter.selectedProductId == product.productId
                    vh.binding.root.apply {
                        this.isSelected = isSelected
                        // The selected card is drawn at 1.05 scale and the others at 0.85. For
                        // example, a 100 px wide card appears 105 px wide when selected and 85 px
                        // wide otherwise.
                        this.scaleX = if (isSelected) 1.05f else 0.85f
                        this.scaleY = if (isSelected) 1.05f else 0.85f
                        // Unlike the detail branch, this listener also receives the holder.
                        this.setOnClickListener(ItemClickListener(
                            vh.adapter,
                            product,
                            holder,
                            1
                        ))
                    }
                }
            }
        }


    }



}
