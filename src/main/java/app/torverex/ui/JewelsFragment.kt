/*
 * Shows jewel products in a list. The base class drives three hooks: onResumeReady builds the
 * adapter and layout manager, onFragmentResume starts loadJewels on the IO dispatcher, and
 * onFragmentResumeEnd collects jewelItemsFlow through JewelsCollector at CREATED. The loaded items
 * travel from the fragment's own view model through that collector back to the fragment.
 */
package app.torverex.ui

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.adapter.ProductAdapter
import app.admob.StickerViewModel
import com.norribex.phonecase.R
import app.binding2.FragmentQuotesBottomBinding
import com.norribex.yourbase.base.view.impl.FragmentViewBindingProperty
import com.norribex.yourbase.customview.layoutmanager.CategoryLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Variant 1 makes the base check for this fragment type and a JewelsInjector component.
 */
class JewelsFragment : BaseHiltFragment(R.layout.fragment_quotes_bottom, variant = 1) {

    var adapter: ProductAdapter? = null
    /**
     * The lambda given to the binding property sets rcvCase's adapter to null, detaching the list
     * from the adapter.
     */
    val binding: FragmentQuotesBottomBinding by FragmentViewBindingProperty(this, null, FragmentQuotesBottomBinding::class.java, { it.rcvCase.adapter = null })

    /**
     * viewModel comes from this fragment's store and sharedViewModel from the activity's store, so
     * they are separate StickerViewModel instances even though their type is the same.
     */
    private val viewModel: StickerViewModel by viewModels()
    val sharedViewModel: StickerViewModel by activityViewModels()

    override fun onFragmentResume() {
        // Launched in the view model's scope, so the load is not cancelled with this view.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadJewels() }
    }

    override fun onFragmentResumeEnd() {
        val jewelItemsFlow = viewModel.jewelItemsFlow
        val owner = viewLifecycleOwner
        // Tied to the view lifecycle, so collection ends when the view is destroyed.
        owner.lifecycleScope.launch {
            JewelsCollector(jewelItemsFlow, owner, Lifecycle.State.CREATED, this@JewelsFragment).collect()
        }
    }

    /**
     * Runs before onFragmentResume, so the adapter is attached before loading starts.
     */
    override fun onResumeReady() {
        val productAdapter = ProductAdapter()
        // ItemClickHandler gets kind 2 along with this fragment and the new adapter, so item taps
        // are routed by that kind.
        productAdapter.onItemSelected = ItemClickHandler(this, productAdapter, 2)
        adapter = productAdapter

        // The layout manager is built from the binding root's context, which requires the view to
        // exist when this hook runs.
        val manager = CategoryLinearLayoutManager(binding.root.context)
        binding.rcvCase.layoutManager = manager
        binding.rcvCase.adapter = adapter
    }

    companion object
}
