/*
 * Lists solid colours. onViewCreatedHook starts loading them on the IO dispatcher into a
 * fragment-scoped StickerViewModel, onViewCreatedEnd collects the result through
 * SolidFlowCollector, and onFragmentReady sets the title and attaches the adapter. Unlocks are
 * saved through a second, activity-scoped StickerViewModel, so loading and saving go through two
 * instances of the same class.
 */
package app.torverex.ui

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.adapter.ProductAdapter
import app.adapter.ItemDiffCallback
import app.admob.StickerViewModel

import com.norribex.phonecase.R
import app.binding2.ColorSolidBinding
import com.norribex.yourbase.base.view.impl.FragmentViewBindingProperty
import com.norribex.yourbase.customview.layoutmanager.CategoryLinearLayoutManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ColorSolidFragment : BaseHiltViewFragment(R.layout.fragment_color_solid, 0) {

    var adapter: ProductAdapter? = null
    private val colorViewModel: StickerViewModel by viewModels()
    /**
     * Clearing the recycler's adapter on view destruction detaches the recycler from the adapter
     * that the fragment keeps in its adapter field.
     */
    private val binding by FragmentViewBindingProperty(
        fragment = this,
        viewBindingClazz = ColorSolidBinding::class.java,
        onDestroyView = { it.caseRecycler.adapter = null },
    )
    val sharedViewModel: StickerViewModel by activityViewModels()

    override fun onViewCreatedHook() {
        val viewModel = colorViewModel
        // Uses viewModelScope rather than the view's scope, so the load is not cancelled along
        // with the view.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadSolidColors() }
    }

    override fun onViewCreatedEnd() {
        val colors = colorViewModel.solidColors
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            SolidFlowCollector(colors, lifecycleOwner, this@ColorSolidFragment).collect()
        }
    }

    override fun onFragmentReady() {
        binding.titleText.text = getString(R.string.solid)
        val productAdapter = ProductAdapter(ItemDiffCallback(5), 2)
        productAdapter.onItemSelected = ItemClickHandler(this, productAdapter, 1)
        adapter = productAdapter
        binding.caseRecycler.layoutManager = CategoryLinearLayoutManager(binding.root.context)
        binding.caseRecycler.adapter = adapter
    }
}
