/*
 * Row holder for case items, keeping the ProductAdapter and binding for click handling.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding2.PhoneCaseItemBinding

class DetailCaseHolder(
    val adapter: ProductAdapter,
    val binding: PhoneCaseItemBinding
) : RecyclerView.ViewHolder(binding.root)
