/*
 * Holds the detail row binding and its PurchaseAdapter, which binding reads for selectedProductId.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

import app.binding2.ItemPurchaseDetailBinding

class PurchaseDetailViewHolder(val adapter: PurchaseAdapter,val binding : ItemPurchaseDetailBinding) : RecyclerView.ViewHolder(binding.root)
