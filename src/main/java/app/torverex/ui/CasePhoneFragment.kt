/*
 * Shows the cases of one category, of the kind chosen by the style. onResumeStart reads the
 * category and style from the fragment arguments. onFragmentResume then uses them to start a
 * background load into the fragment-scoped folderViewModel, and does nothing when either of them,
 * or the category's folder, is null. onFragmentResumeEnd collects the loaded items and the
 * activity-wide category updates while the view lives, and onResumeReady builds the adapter and
 * attaches it.
 */
package app.torverex.ui

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.adapter.ItemDiffCallback
import app.adapter.ProductAdapter
import app.admob.StickerViewModel
import app.admob.WallpaperViewModel
import app.admob.loadTweCases
import app.admob.loadTabletCases
import app.admob.loadPhoneCases
import app.binding2.CasePhoneFragmentBinding
import app.util.getParcelableCompat

import com.norribex.domain.model.CategoryCase
import com.norribex.domain.model.TypeStyle
import com.norribex.phonecase.R
import com.norribex.yourbase.base.view.impl.FragmentViewBindingProperty
import com.norribex.yourbase.customview.layoutmanager.CategoryLinearLayoutManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import style.ColorCaseStyle

class CasePhoneFragment : BaseHiltFragment(R.layout.fragment_case_phone, 0) {

    companion object

    /**
     * Public so that UnlockAction can read the category name when an item of this list is
     * unlocked.
     */
    var category: CategoryCase? = null
    var style: TypeStyle? = null
    var adapter: ProductAdapter? = null

    private val folderViewModel: WallpaperViewModel by viewModels()
    /**
     * Clearing the recycler's adapter on view destruction unregisters the recycler from the
     * adapter, which the adapter field keeps after the view is gone.
     */
    private val binding by FragmentViewBindingProperty(
        fragment = this,
        viewBindingClazz = CasePhoneFragmentBinding::class.java,
        onDestroyView = { it.caseRecycler.adapter = null },
    )
    /**
     * Scoped to the activity, unlike folderViewModel, and public because UnlockAction saves
     * unlocked cases and selects the category through it.
     */
    val sharedViewModel: StickerViewModel by activityViewModels()

    override fun onResumeStart() {
        category = arguments?.getParcelableCompat("CURRENT_CATE", CategoryCase::class.java)
        style = arguments?.getParcelableCompat("CURRENT_TYPE", TypeStyle::class.java)
    }

    override fun onFragmentResume() {
        category?.folder?.let { folder ->
            when (style?.styleEnum) {
                ColorCaseStyle.PHONE -> {
                    val viewModel = folderViewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO) { loadPhoneCases(viewModel, folder) }
                }

                ColorCaseStyle.TABLET -> {
                    val viewModel = folderViewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO) { loadTabletCases(viewModel, folder) }
                }

                ColorCaseStyle.TWE -> {
                    val viewModel = folderViewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadTweCases(folder) }
                }

                null -> {
                }
            }
        }
    }

    override fun onFragmentResumeEnd() {
        val items = folderViewModel.itemsFlow
        val lifecycleOwner = viewLifecycleOwner
        // Launched in the view lifecycle's scope, so both collections are cancelled when the view
        // is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            CaseListCollector(items, lifecycleOwner, this@CasePhoneFragment).collect()
        }
        val updates = sharedViewModel.categoryFlow
        val updateOwner = viewLifecycleOwner
        updateOwner.lifecycleScope.launch {
            CategoryNameCollector(updates, updateOwner, this@CasePhoneFragment).collect()
        }
    }

    override fun onResumeReady() {
        val productAdapter = ProductAdapter(ItemDiffCallback(2), 1)
        // -1: nothing is chosen at first, so a tap on any row, the first included, chooses it.
        productAdapter.selectedPosition = -1
        productAdapter.onItemSelected = ItemClickHandler(this, productAdapter, 0)
        adapter = productAdapter
        binding.caseRecycler.layoutManager = CategoryLinearLayoutManager(binding.root.context)
        binding.caseRecycler.adapter = adapter
    }
}
