/*
 * Holds a style row binding and its MixedAdapter, which the row's click listener receives.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

import app.binding2.ItemChooseStyleBinding

class StyleHolder(val adapter: MixedAdapter,val binding : ItemChooseStyleBinding) :
    RecyclerView.ViewHolder(binding.root)
