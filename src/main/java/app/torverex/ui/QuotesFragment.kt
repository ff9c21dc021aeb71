/*
 * Shows quote products in a list with the same layout and hook order as the jewels page.
 * onResumeReady builds the adapter, onFragmentResume starts loadQuotes on the IO dispatcher, and
 * onFragmentResumeEnd collects quoteItemsFlow through QuotesStateCollector in the view lifecycle
 * scope. newInstance is the factory that hands out instances with non-null arguments.
 */
package app.torverex.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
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

class QuotesFragment : BaseHiltFragment(R.layout.fragment_quotes_bottom, 2) {
    /**
     * Because the adapter is lateinit, reading it before onResumeReady throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ProductAdapter

    companion object {
        fun newInstance() = QuotesFragment().apply {
            // An empty Bundle keeps arguments non-null.
            arguments = Bundle()
        }
    }

    /**
     * The binding is private here, and its release lambda detaches the adapter from rcvCase.
     */
    private val binding by FragmentViewBindingProperty(
        this,
        null,
        FragmentQuotesBottomBinding::class.java,
        { it.rcvCase.adapter = null }
    )

    /**
     * viewModel is scoped to this fragment, while sharedViewModel is shared with the host
     * activity and its other pages.
     */
    private val viewModel: StickerViewModel by viewModels()
    /**
     * sharedViewModel comes from the activity's store, so it is a different instance from
     * viewModel.
     */
    val sharedViewModel: StickerViewModel by activityViewModels()

    override fun onFragmentResume() {
        // viewModelScope keeps this IO load running across view recreation until the view model is
        // cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadQuotes() }
    }

    override fun onFragmentResumeEnd() {
        val flow = viewModel.quoteItemsFlow
        val owner = viewLifecycleOwner
        // The view lifecycle scope cancels this collector when the view is destroyed.
        owner.lifecycleScope.launch {
            QuotesStateCollector(flow, owner, this@QuotesFragment).collect()
        }
    }
    override fun onResumeReady() {
        adapter = ProductAdapter().apply {
            // Inside apply, this is the new ProductAdapter, so ItemClickHandler receives the
            // fragment, that adapter and kind 4.
            onItemSelected = ItemClickHandler(this@QuotesFragment, this, 4)
        }
        binding.rcvCase.apply {
            // A new layout manager is created on every call, replacing the one from any earlier
            // view.
            layoutManager = CategoryLinearLayoutManager(binding.root.context)
            // The qualifier selects the fragment's adapter rather than the list view's own adapter
            // property.
            adapter = this@QuotesFragment.adapter
        }
    }


}
