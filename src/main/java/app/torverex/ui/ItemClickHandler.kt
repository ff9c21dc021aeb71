/*
 * Routes one click on a list item for the host fragment chosen by kind. Each branch casts the item
 * and the fragment, then checks the item's flags in a fixed order: premium first, then ad lock,
 * then plain apply. An ad-locked item gets an UnlockAction built from the item, the adapter and
 * the clicked position, shown through MiscUiHelper in the fragment's child fragment manager.
 * Otherwise the fragment's shared view model applies the item. Nothing is kept between clicks;
 * every call reads the flags afresh.
 */
package app.torverex.ui

import androidx.fragment.app.Fragment
import app.adapter.ProductAdapter
import app.support.ui.MiscUiHelper
import com.norribex.domain.model.DetailCase
import com.norribex.domain.model.KeyChain
import com.norribex.domain.model.SolidCan
import com.norribex.domain.model.StickerImage

/**
 * Handles a click on a list item; [kind] tells which fragment hosts the list.
 * Premium items go to the shared view model, ad-locked items open the reward unlock dialog,
 * all other items are applied at once.
 */
class ItemClickHandler(
    private val fragment: Fragment,
    private val adapter: ProductAdapter,
    private val kind: Int
) : Function2<Int, Any?, Unit> {
    /**
     * The position is used only to build the UnlockAction, so it should match the item's place in
     * the adapter that is passed with it.
     */
    override fun invoke(position: Int, item: Any?) {
        // Each kind casts both host fragment and item to fixed types, and a mismatch throws
        // ClassCastException. 0 is CasePhoneFragment with DetailCase, 1 is ColorSolidFragment with
        // SolidCan, 2 is JewelsFragment and 4 is QuotesFragment, both with
        // StickerImage. 3 is KeyChainFragment with KeyChain, and any other kind is
        // StickerFolderFragment with StickerImage.
        when (kind) {
            0 -> {
                val it = item as DetailCase
                val casePhoneFragment = fragment as CasePhoneFragment
                // Premium is tested before the ad flag, so an item marked both ways shows the
                // premium screen and never reaches the reward dialog.
                if (it.isPremiumUnlock) {
                    casePhoneFragment.sharedViewModel.showPremium()
                } else {
                    if (it.isAdUnLock) {
                        val childFragmentManager = casePhoneFragment.childFragmentManager
                        // The trailing 0 matches this branch's kind; kinds 1, 2 and 4 pass their
                        // own numbers the same way.
                        val unlockAction = UnlockAction.fromItem(
                            it,
                            adapter,
                            position,
                            casePhoneFragment,
                            0
                        )
                        // The dialog is added to the fragment's child fragment manager, so it
                        // belongs to this fragment and not to the activity.
                        MiscUiHelper.showRewardUnlockDialog(childFragmentManager, unlockAction)
                    } else {
                        // Kind 0 is the only branch that does a second step after saving: it
                        // reports the fragment's category name, sending an empty string when the
                        // category is null.
                        casePhoneFragment.sharedViewModel.saveDetailCase(it)

                        casePhoneFragment.sharedViewModel.selectCategory(casePhoneFragment.category?.name ?: "")
                    }
                }
            }

            // Solid colours are saved directly, with no category step.
            1 -> {
                val it = item as SolidCan
                val colorSolidFragment = fragment as ColorSolidFragment
                if (it.isPremiumUnlock) {
                    colorSolidFragment.sharedViewModel.showPremium()
                } else {
                    if (it.isAdUnLock) {
                        val childFragmentManager = colorSolidFragment.childFragmentManager
                        val unlockAction = UnlockAction.fromItem(
                            it,
                            adapter,
                            position,
                            colorSolidFragment,
                            1
                        )
                        MiscUiHelper.showRewardUnlockDialog(childFragmentManager, unlockAction)
                    } else {
                        colorSolidFragment.sharedViewModel.saveSolidCan(it)
                    }
                }
            }

            // The variable is named quotesFragment but holds a JewelsFragment; kinds 2 and 4
            // differ only in fragment type and the number passed to fromItem.
            2 -> {
                val it = item as StickerImage
                val quotesFragment = fragment as JewelsFragment
                if (it.isPremiumUnlock) {
                    quotesFragment.sharedViewModel.showPremium()
                } else {
                    if (it.isAdUnLock) {
                        val childFragmentManager = quotesFragment.childFragmentManager
                        val unlockAction = UnlockAction.fromItem(
                            it,
                            adapter,
                            position,
                            quotesFragment,
                            2
                        )
                        MiscUiHelper.showRewardUnlockDialog(childFragmentManager, unlockAction)
                    } else {
                        quotesFragment.sharedViewModel.selectSticker(it)
                    }
                }
            }

            3 -> {
                val it = item as KeyChain
                val keyChainFragment = fragment as KeyChainFragment
                if (it.isPremiumUnlock) {
                    keyChainFragment.sharedViewModel.showPremium()
                } else {
                    if (it.isAdUnLock) {
                        val childFragmentManager = keyChainFragment.childFragmentManager
                        // Key chains use fromKeyChain, which takes the fragment before the adapter
                        // and position and gets no kind number.
                        val unlockAction = UnlockAction.fromKeyChain(
                            it,
                            keyChainFragment,
                            adapter,
                            position
                        )
                        MiscUiHelper.showRewardUnlockDialog(childFragmentManager, unlockAction)
                    } else {
                        // Saving the key chain is the only action for a free item here.
                        keyChainFragment.sharedViewModel.saveKeyChain(it)
                    }
                }
            }

            // Same flow as kind 2, but the host is QuotesFragment and 4 is passed on.
            4 -> {
                val it = item as StickerImage
                val quotesFragment = fragment as QuotesFragment
                if (it.isPremiumUnlock) {
                    quotesFragment.sharedViewModel.showPremium()
                } else {
                    if (it.isAdUnLock) {
                        val childFragmentManager = quotesFragment.childFragmentManager
                        val unlockAction = UnlockAction.fromItem(
                            it,
                            adapter,
                            position,
                            quotesFragment,
                            4
                        )
                        MiscUiHelper.showRewardUnlockDialog(childFragmentManager, unlockAction)
                    } else {
                        quotesFragment.sharedViewModel.selectSticker(it)
                    }
                }
            }

            else -> {
                // Every kind not matched above lands here, so kinds 5, 6 or -1 all treat the host
                // as StickerFolderFragment.
                val it = item as StickerImage
                val quotesFragment = fragment as StickerFolderFragment
                if (it.isPremiumUnlock) {
                    quotesFragment.sharedViewModel.showPremium()
                } else {
                    if (it.isAdUnLock) {
                        // The number 5 is fixed here, not taken from kind; for example kind 7
                        // still builds the action with 5.
                        MiscUiHelper.showRewardUnlockDialog(
                            quotesFragment.childFragmentManager, UnlockAction.fromItem(
                                it,
                                adapter,
                                position,
                                quotesFragment,
                                5
                            )
                        )
                    } else {
                        // Free stickers are selected through the shared view model, just as in
                        // kinds 2 and 4.
                        quotesFragment.sharedViewModel.selectSticker(it)
                    }
                }
            }
        }
    }
}
