package app.adapter

import androidx.recyclerview.widget.RecyclerView

import app.binding2.PaintColorItemBinding

/**
 * Same binding type as SolidCanHolder; the two differ only by class.
 */
class StickerHolder(val adapter: ProductAdapter,val binding : PaintColorItemBinding) :
    RecyclerView.ViewHolder(binding.root)
