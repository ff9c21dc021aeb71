/*
 * Shows the key chain items in a scrolling list: the view model loads them off the main thread,
 * and a KeyChainStateCollector bound to the view's lifecycle hands each emitted list to the
 * adapter, whose taps go to ItemClickHandler.
 */
package app.torverex.ui

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.adapter.ItemDiffCallback
import app.adapter.ProductAdapter
import app.admob.StickerViewModel
import com.norribex.phonecase.R
import app.binding2.KeyChainBinding
import com.norribex.yourbase.base.view.impl.FragmentViewBindingProperty
import com.norribex.yourbase.customview.layoutmanager.CategoryLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KeyChainFragment : BaseHiltViewFragment(R.layout.fragment_key_chain, 1) {
    lateinit var adapter: ProductAdapter

    private val binding by FragmentViewBindingProperty(
        this,
        null,
        KeyChainBinding::class.java,
        { it.viewCase.adapter = null }
    )

    private val viewModel: StickerViewModel by viewModels()
    val sharedViewModel: StickerViewModel by activityViewModels()

    override fun onViewCreatedHook() {
        // Runs in the view model's scope, so the load outlives a view teardown, and on
        // Dispatchers.IO, off the main thread.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadKeyChains() }
    }

    override fun onViewCreatedEnd() {
        val flow = viewModel.keyChainItemsFlow
        // The view's lifecycle rather than the fragment's, so collection is cancelled when the
        // view is destroyed.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            KeyChainStateCollector(flow, owner, this@KeyChainFragment).collect()
        }

    }


    override fun onFragmentReady() {
        adapter = ProductAdapter(ItemDiffCallback(1), 0).apply {
            // -1 matches no row, so nothing starts out selected.
            selectedPosition = -1
            // The tapped row is already selected (SelectClickAction); tapping 0 scrolls to the
            // start. The pick is then applied (or its lock shown) as in the other item lists.
            onItemSelected = { index, item ->
                if (index == 0 && selectedPosition == 0) {
                    binding.viewCase.scrollToPosition(0)
                }
                ItemClickHandler(this@KeyChainFragment, this, 3)(index, item)
            }
        }
        binding.viewCase.apply {
            layoutManager = CategoryLinearLayoutManager(binding.root.context)
            // Qualified because a bare adapter inside apply would mean the list view's own
            // property.
            adapter = this@KeyChainFragment.adapter
        }
    }



}
