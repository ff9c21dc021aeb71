/*
 * Shows a transparent dialog that offers a reward ad. Showing it logs an event, and the close and
 * watch buttons go through DialogClickHandler, which uses this fragment's view model.
 */
package app.popup

import androidx.fragment.app.viewModels
import app.admob.AdViewModel
import app.torverex.ui.UnlockAction
import extensions.setOnSingleClick
import com.norribex.phonecase.R
import app.binding2.FragmentWatchRewardUnlockBinding
import com.norribex.yourbase.base.ProgressHUD
import com.norribex.yourbase.base.view.impl.FragmentViewBindingProperty

class WatchRewardUnlockFragment :
    HiltBaseFragment(R.layout.fragment_watch_reward_unlock, 6) {
    private val binding: FragmentWatchRewardUnlockBinding by FragmentViewBindingProperty(
        this,
        viewBindingClazz = FragmentWatchRewardUnlockBinding::class.java
    )
    /**
     * Public so that DialogClickHandler can call logEvent and showRewardAd.
     */
    val viewModel: AdViewModel by viewModels()

    override fun getTheme(): Int = com.norribex.yourbase.R.style.TransparentBackground
    override fun initListeners() {
        viewModel.logEvent("play_popup_show", null)
    }

    override fun initAdapters() {
        // Kind 0 dismisses the dialog and kind 1 starts the reward ad flow.
        binding.imgClose.setOnSingleClick(getDialogClickHandler(0))
        binding.btnWatch.setOnSingleClick(getDialogClickHandler(1))
    }

    private fun getDialogClickHandler(kind: Int) = DialogClickHandler(this, kind)

    /**
     * A public field that onDestroy dismisses and clears.
     */
    @JvmField
    var progressHud: ProgressHUD? = null

    @JvmField
    var unlockAction: UnlockAction? = null

    /**
     * Drops unlockAction and dismisses any progress HUD so that neither one outlives the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        unlockAction = null
        progressHud?.dismiss()
        progressHud = null
    }

    companion object {
        val TAG: String = WatchRewardUnlockFragment::class.java.simpleName
    }
}
