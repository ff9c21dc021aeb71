/*
 * Shows one kind of product per adapter instance (key chains, cases, cans or stickers), chosen
 * once by the viewType field. That field decides both the holder built in onCreateViewHolder and
 * the model cast in onBindViewHolder. Each bound row loads its image with Glide, shows a highlight
 * when it sits at selectedPosition, and shows a lock overlay for ad-locked or premium-locked
 * items. Each row also gets a SelectClickAction whose kind matches the row type; that action moves
 * selectedPosition, rebinds the previous row and reports the tap through onItemSelected.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.PaintColorItemBinding
import app.binding2.PhoneCaseItemBinding
import app.util.inflater
import extensions.setOnSingleClick
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norribex.domain.model.DetailCase
import com.norribex.domain.model.KeyChain
import com.norribex.domain.model.SolidCan
import com.norribex.domain.model.StickerImage
import com.norribex.phonecase.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Adapter Phone chứa: KeyChain,Can,Case,Image(Sticker)
 */
class ProductAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {
    /**
     * The mapping is 0 KeyChain, 1 DetailCase, 2 SolidCan and any other value StickerImage. It is
     * fixed per instance, so one adapter never mixes item types.
     */
    val viewType: Int
    /**
     * Receives the tapped row's layout position and its model item; SelectClickAction calls it.
     */
    var onItemSelected: ((position: Int, data: Any) -> Unit)? = null
    /**
     * The row to highlight. It is 0 by default through the two-argument constructor and -1 through
     * the no-argument one, where no row matches and nothing is highlighted.
     */
    var selectedPosition = 0

    /**
     * Sticker mode: diff kind 6 compares StickerImage items, and viewType 3 falls to the else
     * branches.
     */
    constructor() : super(ItemDiffCallback<Any>(6)) {
        viewType = 3
        selectedPosition = -1
    }

    /**
     * The caller must pair diffCallback and viewType for the same model type, because binding
     * casts items by viewType alone; for key chains, that means ItemDiffCallback(1) with viewType
     * 0.
     */
    constructor(diffCallback: DiffUtil.ItemCallback<Any>, viewType: Int) : super(diffCallback) {
        this.viewType = viewType
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Switches on the field, not the viewType argument. getItemViewType is not overridden
        // here, so RecyclerView passes 0 for every row.
        when (this.viewType) {
            0 -> {
                return KeyChainHolder(
                    this,
                    PaintColorItemBinding.inflate(group.inflater(), group, false)
                )
            }
            1 -> {
                return DetailCaseHolder(
                    this,
                    PhoneCaseItemBinding.inflate(group.inflater(), group, false)
                )
            }

            2 -> {
                return SolidCanHolder(
                    this,
                    PaintColorItemBinding.inflate(
                        group.inflater(), group, false
                    )
                )

            }

            else -> {
                return StickerHolder(
                    this, PaintColorItemBinding.inflate(
                        group.inflater(), group, false
                    )
                )
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (viewType) {
            0 -> {
                val keyChainHolder = holder as KeyChainHolder
                val item = getItem(position) as KeyChain?
                if (item != null) {
                    val binding = keyChainHolder.binding
                    // The radius of 16 is in pixels here, unlike BackgroundAdapter, which
                    // multiplies by screen density.
                    Glide.with(binding.phoneImage).load(item.keyPath)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(16)))
                        .into(binding.phoneImage)
                    // Recomputed on every bind, so notifyItemChanged on a former selection hides
                    // its highlight.
                    binding.viewBackground.visibility =
                        if (keyChainHolder.adapter.selectedPosition == keyChainHolder.layoutPosition) View.VISIBLE else View.GONE
                    // The same test as the other branches, written as !a && !b: the overlay shows
                    // when the item is ad-locked, premium-locked or both.
                    binding.viewBackgroundLock.visibility = if (!item.isAdUnLock && !item.isPremiumUnlock) View.GONE else View.VISIBLE
                    binding.imgLock.visibility = if (!(item.isAdUnLock || item.isPremiumUnlock)) View.GONE else View.VISIBLE
                    // The ad icon wins when both flags are true; the icon is set even when it is
                    // hidden.
                    binding.imgLock.setImageResource(if (item.isAdUnLock) R.drawable.ic_lock_ad else R.drawable.ic_lock_premium)
                    // Kind 0 makes SelectClickAction cast to KeyChainHolder and KeyChain, matching
                    // this branch.
                    binding.root.setOnSingleClick(SelectClickAction(keyChainHolder.adapter,keyChainHolder,item,0) )

                }
            }
            1 -> {
                val detailCaseHolder = holder as DetailCaseHolder
                val item = getItem(position) as DetailCase?
                if (item != null) {
                    val binding = detailCaseHolder.binding
                    Glide.with(binding.phoneImage).load(item.getPreviewCase)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(16)))
                        .into(binding.phoneImage)
                    binding.viewBackground.visibility = if (detailCaseHolder.adapter.selectedPosition== detailCaseHolder.layoutPosition) View.VISIBLE else View.GONE
                    binding.viewBackgroundLock.visibility = if (!(item.isAdUnLock || item.isPremiumUnlock)) View.GONE else View.VISIBLE
                    binding.imgLock.visibility = if (!(item.isAdUnLock || item.isPremiumUnlock)) View.GONE else View.VISIBLE
                    binding.imgLock.setImageResource( if (item.isAdUnLock) R.drawable.ic_lock_ad else R.drawable.ic_lock_premium)
                    // With kind 1, unlike the other kinds, tapping an already selected case fires
                    // no callback.
                    binding.root.setOnSingleClick(SelectClickAction(detailCaseHolder.adapter,detailCaseHolder,item,1))
                }
            }
            2 -> {
                val solidCanHolder = holder as SolidCanHolder
                val item = getItem(position) as SolidCan?
                if (item != null) {
                    val binding = solidCanHolder.binding
                    Glide.with(binding.phoneImage).load(item.keyPath)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(16)))
                        .into(binding.phoneImage)
                    binding.viewBackground.visibility = if (solidCanHolder.adapter.selectedPosition == solidCanHolder.layoutPosition) View.VISIBLE else View.GONE
                    binding.viewBackgroundLock.visibility = if (!(item.isAdUnLock || item.isPremiumUnlock)) View.GONE else View.VISIBLE
                    binding.imgLock.visibility = if (!(item.isAdUnLock || item.isPremiumUnlock)) View.GONE else View.VISIBLE
                    binding.imgLock.setImageResource( if (item.isAdUnLock) R.drawable.ic_lock_ad else R.drawable.ic_lock_premium)
                    binding.root.setOnSingleClick(SelectClickAction(solidCanHolder.adapter,solidCanHolder,item,2))
                }
            }
            else -> {
                val stickerHolder = holder as StickerHolder
                val item = getItem(position) as StickerImage?
                if (item != null) {
                    val binding = stickerHolder.binding
                    Glide.with(binding.phoneImage).load(item.keyPath)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(16)))
                        .into(binding.phoneImage)
                    binding.viewBackground.visibility = if (stickerHolder.adapter.selectedPosition == stickerHolder.layoutPosition) View.VISIBLE else View.GONE
                    binding.viewBackgroundLock.visibility = if (!(item.isAdUnLock || item.isPremiumUnlock)) View.GONE else View.VISIBLE
                    binding.imgLock.visibility = if (!(item.isAdUnLock || item.isPremiumUnlock)) View.GONE else View.VISIBLE
                    binding.imgLock.setImageResource( if (item.isAdUnLock) R.drawable.ic_lock_ad else R.drawable.ic_lock_premium)
                    // Stickers pass kind 3, which SelectClickAction handles in its else branch.
                    binding.root.setOnSingleClick(SelectClickAction(stickerHolder.adapter,stickerHolder,item,3))
                }
            }
        }

    }

}
