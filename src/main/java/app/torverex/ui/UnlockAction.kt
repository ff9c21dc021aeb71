/*
 * Builds the actions that run after an item is unlocked. Each one clears the item's isAdUnLock
 * flag, rebinds its row through notifyItemChanged and stores the change through the owning
 * fragment's activity-scoped sharedViewModel. fromItem picks the item class and fragment by a
 * number and casts to them, while fromKeyChain takes its types directly.
 */
package app.torverex.ui

import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import app.adapter.ProductAdapter

import com.norribex.domain.model.DetailCase
import com.norribex.domain.model.KeyChain
import com.norribex.domain.model.SolidCan
import com.norribex.domain.model.StickerImage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Action run once an item has been unlocked. */
fun interface UnlockAction {

    /** Marks the item as unlocked, refreshes its row and stores the change. */
    fun performAction()

    /**
     * Both factories return a lambda, so nothing happens until performAction is called.
     */
    companion object {
        /**
         * [type] selects the kind of item and the fragment it belongs to:
         * 0 detail case, 1 solid can, 2, 4 and any other value a sticker image.
         */
        fun fromItem(
            item: Parcelable,
            adapter: RecyclerView.Adapter<*>,
            position: Int,
            fragment: Fragment,
            type: Int,
        ): UnlockAction = UnlockAction {
            // The item and fragment must match the type, or the casts throw ClassCastException.
            // For example, type 1 needs a SolidCan and a ColorSolidFragment, and type 3 falls to
            // the else branch, which needs a StickerImage and a StickerFolderFragment.
            when (type) {
                0 -> {
                    val detailCase = item as DetailCase
                    // The flag is cleared before the row is notified so that the rebind reads the
                    // unlocked state. Payload 0 lets the adapter rebind only part of the row.
                    detailCase.isAdUnLock = false
                    (adapter as ProductAdapter).notifyItemChanged(position, 0)
                    val casePhoneFragment = fragment as CasePhoneFragment
                    val viewModel = casePhoneFragment.sharedViewModel
                    // Saving the case and selecting the category run in two separate IO
                    // coroutines, so this code does not order their completion. Without a
                    // category, the name falls back to an empty string.
                    viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.saveDetailCase(detailCase) }
                    val categoryViewModel = casePhoneFragment.sharedViewModel
                    val categoryName = casePhoneFragment.category?.name ?: ""
                    categoryViewModel.viewModelScope.launch(Dispatchers.IO) { categoryViewModel.selectCategory(categoryName) }
                }

                1 -> {
                    val solidCan = item as SolidCan
                    solidCan.isAdUnLock = false
                    (adapter as ProductAdapter).notifyItemChanged(position, 0)
                    val viewModel = (fragment as ColorSolidFragment).sharedViewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.saveSolidCan(solidCan) }
                }

                2 -> {
                    val image = item as StickerImage
                    // updateStickerImage is called directly on the calling thread rather than in a
                    // launched coroutine, unlike the saves for the other kinds.
                    image.isAdUnLock = false
                    (adapter as ProductAdapter).notifyItemChanged(position, 0)
                    (fragment as JewelsFragment).sharedViewModel.updateStickerImage(image)
                }

                4 -> {
                    val image = item as StickerImage
                    image.isAdUnLock = false
                    (adapter as ProductAdapter).notifyItemChanged(position, 0)
                    (fragment as QuotesFragment).sharedViewModel.updateStickerImage(image)
                }

                else -> {
                    val image = item as StickerImage
                    image.isAdUnLock = false
                    (adapter as ProductAdapter).notifyItemChanged(position, 0)
                    (fragment as StickerFolderFragment).sharedViewModel.updateStickerImage(image)
                }
            }
        }

        fun fromKeyChain(
            item: KeyChain,
            fragment: KeyChainFragment,
            adapter: ProductAdapter,
            position: Int,
        ): UnlockAction = UnlockAction {
            // Same steps as type 1 of fromItem, but with typed parameters and no casts, and the
            // row is notified after the save is launched rather than before.
            item.isAdUnLock = false
            val viewModel = fragment.sharedViewModel
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.saveKeyChain(item) }
            adapter.notifyItemChanged(position, 0)
        }
    }
}
