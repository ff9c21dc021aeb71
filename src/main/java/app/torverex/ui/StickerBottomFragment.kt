/*
 * Shows the sticker folders in a bottom panel. Each resume asks the view model to load folders,
 * and at resume end a StickerStateCollector gathers the folder flow for the view. The view model
 * is scoped to this fragment by viewModels, so the collector and loader share one instance.
 */
package app.torverex.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.admob.StickerViewModel
import app.binding2.FragmentStickerBottomBinding
import com.norribex.phonecase.R
import com.norribex.yourbase.base.view.impl.FragmentViewBindingProperty
import kotlinx.coroutines.launch

class StickerBottomFragment :
    BaseHiltFragment(R.layout.fragment_sticker_bottom, 3) {

    val binding: FragmentStickerBottomBinding by FragmentViewBindingProperty(
        this,
        viewBindingClazz = FragmentStickerBottomBinding::class.java,
        onDestroyView = null
    )

    private val viewModel by viewModels<StickerViewModel>()

    override fun onFragmentResume() {
        viewModel.loadStickerFolders()
    }

    override fun onFragmentResumeEnd() {
        val owner = viewLifecycleOwner
        // Launched on the view lifecycle scope, so collection is cancelled when the fragment's
        // view is destroyed.
        owner.lifecycleScope.launch {
            StickerStateCollector(viewModel.stickerFoldersFlow, owner, this@StickerBottomFragment).collect()
        }
    }

    companion object
}
