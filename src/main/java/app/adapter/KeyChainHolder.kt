/*
 * Row holder for key chains, keeping the ProductAdapter and binding for SelectClickAction's
 * highlight changes.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding2.PaintColorItemBinding

class KeyChainHolder(val adapter: ProductAdapter,val binding: PaintColorItemBinding) : RecyclerView.ViewHolder(binding.root)
