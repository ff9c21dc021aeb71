package app.torverex.ui

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.adapter.ProductAdapter
import app.adapter.ProductDiffCallback
import app.admob.FetchFromCacheCoroutine
import app.admob.LoadFolderByStyleCoroutine
import app.admob.LoadFolderCoroutine
import app.admob.StickerViewModel
import app.admob.WallpaperViewModel
import app.common.BindingCallback
import app.util.getParcelableCompat
import app.model.StyleEnum

import com.norribex.domain.model.CategoryCase
import com.norribex.domain.model.TypeStyle
import com.norribex.phonecase.R
import com.norribex.phonecase.databinding.FragmentCasePhoneBinding
import com.norribex.yourbase.base.view.impl.FragmentViewBindingProperty
import com.norribex.yourbase.customview.layoutmanager.CategoryLinearLayoutManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CasePhoneFragment : BaseHiltFragment(R.layout.fragment_case_phone, 0) {

    companion object

    var category: CategoryCase? = null
    var style: TypeStyle? = null
    var adapter: ProductAdapter? = null

    private val folderViewModel: WallpaperViewModel by viewModels()
    private val binding by FragmentViewBindingProperty(
        fragment = this,
        viewBindingClazz = FragmentCasePhoneBinding::class.java,
        onViewDestroyed = BindingCallback(2),
    )
    val sharedViewModel: StickerViewModel by activityViewModels()

    /**
     * The arguments are read again on every call. Either field becomes null when its key is
     * absent.
     */
    override fun onResumeStart() {
        category = arguments?.getParcelableCompat("CURRENT_CATE", CategoryCase::class.java)
        style = arguments?.getParcelableCompat("CURRENT_TYPE", TypeStyle::class.java)
    }

    override fun onFragmentResume() {
        // Nothing loads without a category folder. Each style uses a different loader, and an
        // unset style loads nothing.
        category?.folder?.let { folder ->
            when (style?.styleEnum) {
                StyleEnum.STYLE_IMAGE -> {
                    val viewModel = folderViewModel
                    // Results land in folderViewModel, whose itemsFlow is collected in
                    // onFragmentResumeEnd.
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = LoadFolderCoroutine(null, folder, viewModel))
                }

                StyleEnum.STYLE_SOLID -> {
                    val viewModel = folderViewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = FetchFromCacheCoroutine(null, folder, viewModel))
                }

                StyleEnum.STYLE_VIDEO -> {
                    val viewModel = folderViewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = LoadFolderByStyleCoroutine(null, folder, viewModel))
                }

                null -> {
                }
            }
        }
    }

    override fun onFragmentResumeEnd() {
        val items = folderViewModel.itemsFlow
        val lifecycleOwner = viewLifecycleOwner
        // Both collectors run in the view lifecycle's scope, so they are cancelled when the view
        // is destroyed and started again for a new view.
        lifecycleOwner.lifecycleScope.launch {
            FolderFlowCollector(items, lifecycleOwner, this@CasePhoneFragment).collect()
        }
        // sharedViewModel is activity-scoped, so these updates can come from other fragments of
        // the same activity.
        val updates = sharedViewModel.updateFlow
        val updateOwner = viewLifecycleOwner
        updateOwner.lifecycleScope.launch {
            LifecycleFlowCollector(updates, updateOwner, this@CasePhoneFragment).collect()
        }
    }

    override fun onResumeReady() {
        // A new adapter is built and attached on every call. It is kept in adapter so code outside
        // this method can notify rows.
        val productAdapter = ProductAdapter(ProductDiffCallback(2), 1)
        productAdapter.viewType = -1
        productAdapter.onItemSelected = ProductClickListener(this, productAdapter, 0)
        adapter = productAdapter
        binding.root.context
        binding.caseRecycler.layoutManager = CategoryLinearLayoutManager()
        binding.caseRecycler.adapter = adapter
    }
}
