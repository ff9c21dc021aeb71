/*
 * Shows background images as a list of rounded thumbnails and tracks one selected background by
 * both file path and row position. onBindViewHolder loads each image with Glide, syncs the
 * selection from selectedPath and attaches an ItemClickListener with kind 0. That listener moves
 * the selection, rebinds the old row and reports the new path through onItemSelected.
 */
package app.adapter

import android.content.res.Resources
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemBackgroundCaseBinding
import app.util.inflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.norribex.domain.model.DetailBackground

/**
 * Chứa danh sách Background Case
 */
class BackgroundAdapter(diffCallback: DiffUtil.ItemCallback<Any>) :
    ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {
    var selectedPath: String? = null
    /**
     * Starts at 0, so row 0 shows as selected until a bind or a click moves it; for example, with
     * selectedPath null and three rows, only row 0 has imgSelected set.
     */
    var selectedPosition: Int = 0
    var onItemSelected: ((pathFile: String?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBackgroundCaseBinding.inflate(parent.inflater(), parent, false)
        return BackgroundHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val backgroundHolder = holder as BackgroundHolder
        val background = getItem(position) as DetailBackground?
        if (background != null) {
            val adapter = backgroundHolder.adapter
            // A matching path pulls selectedPosition to this row, so a path set from outside
            // becomes a highlighted row once that row is bound.
            if (adapter.selectedPath == background.getPathBackground) {
                background.isChecked = true
                adapter.selectedPosition = backgroundHolder.layoutPosition
            }
            val binding = backgroundHolder.binding

            Glide.with(binding.root).load(background.getPathBackground)
                .apply(
                    RequestOptions().transform(
                        CenterInside(),
                        RoundedCorners((16 * Resources.getSystem().displayMetrics.density).toInt())
                    )
                )
                .into(binding.imgBackground)
            val selected = adapter.selectedPosition == backgroundHolder.layoutPosition
            binding.imgSelected.isSelected = selected
            val clickListener = ItemClickListener(background,adapter,backgroundHolder,0)
            binding.root.setOnClickListener(clickListener)
        }
    }


}
