/*
 * A style picker dialog that shows three fixed style rows and handles taps through
 * StylePickListener, one object per action kind. initViews binds the view and attaches the
 * adapter, the other init hooks wire the row, back and gift clicks, and initObservers starts two
 * collectors on the view lifecycle: one over viewModel.configState, one over a flow holding
 * STYLES.
 */
package app.popup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.ItemDiffCallback
import app.adapter.MixedAdapter
import app.admob.AdViewModel
import app.binding2.FragmentSelectStyleBinding
import com.norribex.domain.model.TypeStyle
import com.norribex.phonecase.R
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import extensions.setOnSingleClick
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import model.StyleItem
import style.ColorCaseStyle

/**
 * The style picker: phone, tablet or earbuds. A pick goes on to the choose-case screen, back
 * closes, gift opens the purchase screen. [clickCount] is the saved count of turns used.
 */
class SelectStyleDialog : HiltBaseFragment(R.layout.fragment_select_style, 4) {
    lateinit var binding: FragmentSelectStyleBinding
    /**
     * activityViewModels shares the activity's AdViewModel, so configState here is the one other
     * screens of that activity see.
     */
    val viewModel: AdViewModel by activityViewModels()
    var clickCount = 0
    /**
     * Created with the fragment rather than the view, so the same adapter is reattached in
     * initViews whenever the view is rebuilt.
     */
    val adapter = MixedAdapter(ItemDiffCallback(7))

    override fun initViews() {
        // binding is lateinit, so any hook that reads it before this line throws.
        binding = FragmentSelectStyleBindingFactory.INSTANCE(requireView())
        binding.rcvStyle.adapter = adapter
    }

    override fun initAdapters() {
        adapter.onItemClick = StylePickListener(this, 0)
    }

    override fun initListeners() {
        binding.imgBack.setOnSingleClick(StylePickListener(this, 1))
        binding.imgGift.setOnSingleClick(StylePickListener(this, 2))
    }

    override fun initObservers() {
        val owner = viewLifecycleOwner
        // Both collectors run in the view lifecycle scope, so they are cancelled with the view.
        owner.lifecycleScope.launch { StyleScreenCollectorStarted(viewModel.configState, owner, this@SelectStyleDialog)(this) }
        owner.lifecycleScope.launch { StyleScreenCollectorResumed(flowOf(STYLES), owner, this@SelectStyleDialog)(this) }
    }

    companion object {
        val TAG: String = SelectStyleDialog::class.java.simpleName

        val STYLES = listOf(
            StyleItem(TypeStyle(com.norribex.data.R.drawable.bg_diy_phone, ColorCaseStyle.PHONE)),
            StyleItem(TypeStyle(com.norribex.data.R.drawable.bg_tablet, ColorCaseStyle.TABLET)),
            StyleItem(TypeStyle(com.norribex.data.R.drawable.bg_diy_twe, ColorCaseStyle.TWE))
        )

        /** Shows the picker unless the state is saved; an open one under the same tag is removed. */
        fun show(fragmentManager: FragmentManager) {
            if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) return
            (fragmentManager.findFragmentByTag(TAG) as? SelectStyleDialog)?.let {
                // commit() is asynchronous, so the old dialog may still be attached for a moment
                // when the new one is added.
                fragmentManager.beginTransaction().remove(it).commit()
            }
            SelectStyleDialog().show(fragmentManager, TAG)
        }
    }
}

@EntryPoint
@InstallIn(FragmentComponent::class)
interface SelectStyleDialogInjector
