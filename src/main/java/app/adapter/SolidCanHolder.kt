/*
 * Holds a paint colour row binding together with the ProductAdapter that owns it.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

import app.binding2.PaintColorItemBinding

class SolidCanHolder(val adapter: ProductAdapter,val binding : PaintColorItemBinding) :
    RecyclerView.ViewHolder(binding.root)
