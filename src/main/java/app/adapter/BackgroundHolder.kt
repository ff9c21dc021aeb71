/*
 * Keeps the owning BackgroundAdapter and the row binding so bind and click code can reach both.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemBackgroundCaseBinding

class BackgroundHolder(val adapter: BackgroundAdapter, val binding: ItemBackgroundCaseBinding) : RecyclerView.ViewHolder(binding.root)
