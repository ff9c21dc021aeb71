/*
 * Shows the stickers of one folder in a list. The folder name comes from the fragment arguments
 * and the fragment-scoped StickerViewModel loads it. A StickerFolderCollector feeds
 * folderStickersFlow back into this fragment, whose ProductAdapter fills rcvCase. The resume hooks
 * share the folder field, so the hook that reads the arguments has to run before the one that
 * loads, or nothing is loaded.
 */
package app.torverex.ui

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.ProductAdapter
import app.admob.StickerViewModel
import app.binding2.FragmentQuotesBottomBinding
import com.norribex.domain.model.StickerImage
import com.norribex.phonecase.R
import com.norribex.yourbase.base.view.impl.FragmentViewBindingProperty
import com.norribex.yourbase.customview.layoutmanager.CategoryLinearLayoutManager
import kotlinx.coroutines.launch

class StickerFolderFragment : BaseHiltFragment(R.layout.fragment_quotes_bottom, 4) {

    var adapter: ProductAdapter? = null
    private var folder: String? = null

    /**
     * The binding is rebuilt for each view. onDestroyView detaches the adapter from rcvCase, but
     * the adapter field keeps the old instance until setupAdapter replaces it.
     */
    val binding: FragmentQuotesBottomBinding by FragmentViewBindingProperty(
        this,
        viewBindingClazz = FragmentQuotesBottomBinding::class.java,
        onDestroyView = { it.rcvCase.adapter = null }
    )

    private val viewModel by viewModels<StickerViewModel>()

    /**
     * Scoped to the activity, so it is a separate instance from viewModel despite being the same
     * class, and other fragments of that activity get the same one.
     */
    val sharedViewModel by activityViewModels<StickerViewModel>()

    override fun onResumeStart() {

        // Stays null when there are no arguments or no "CURRENT_CATE" entry.
        folder = arguments?.getString("CURRENT_CATE")
    }


    override fun onFragmentResume() {

        // With no folder, nothing is loaded.
        viewModel.loadFolder(folder ?: return)
    }

    override fun onFragmentResumeEnd() {
        // viewLifecycleOwner throws when the fragment has no view, so this hook needs a live view.
        // Each call launches one more collector.
        val owner = viewLifecycleOwner
        // Tied to the view lifecycle owner so collection stops with the view.
        owner.lifecycleScope.launch {
            StickerFolderCollector(viewModel.folderStickersFlow, owner, this@StickerFolderFragment).collect()
        }
    }


    override fun onResumeReady() {

        // The adapter must exist before setupRecycleview attaches it. In the reverse order the
        // recycler view would get a null adapter.
        setupAdapter()
        setupRecycleview()
    }


    private fun setupAdapter() {

        adapter = ProductAdapter().apply {
            // Kind 5 falls into ItemClickHandler's last branch, which casts the host to
            // StickerFolderFragment and items to StickerImage.
            onItemSelected = ItemClickHandler(this@StickerFolderFragment, this, 5)
        }
    }


    private fun setupRecycleview() {

        binding.root.context.run {

            binding.rcvCase.layoutManager =
                CategoryLinearLayoutManager(this)
        }
        binding.rcvCase.adapter = this@StickerFolderFragment.adapter
    }

    companion object
}
