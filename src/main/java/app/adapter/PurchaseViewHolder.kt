/*
 * Holds the compact purchase row binding and its PurchaseAdapter, used during binding.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

import app.binding2.ItemPurchaseBinding

class PurchaseViewHolder(val adapter: PurchaseAdapter,val binding : ItemPurchaseBinding) :
    RecyclerView.ViewHolder(binding.root)
