/*
 * Offers three ways out when the free-turn limit is used up, reports the chosen one through the
 * view model the activity shares, then closes itself.
 */
package dialogs

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.admob.AdViewModel
import app.admob.publishAdFlag
import app.ads.reward.RewardListener
import app.binding2.FragmentWatchRewardFreeTurnBinding
import app.torverex.ui.BaseDialogFragment
import com.norribex.admodule.data.RewardAdItem
import com.norribex.phonecase.R
import extensions.setOnSingleClick
import kotlinx.coroutines.launch

/**
 * Shown on Play when no free turn is left: watch a rewarded ad for one more turn, go premium, or
 * close. Home hears the outcome through the view model's ad flag: true for an earned turn, false
 * for the purchase screen.
 */
class PlayLimitDialog : BaseDialogFragment(R.layout.fragment_watch_reward_free_turn) {
    /**
     * The view model is scoped to the activity, so other screens of that activity see the same
     * instance and the flag published here.
     */
    val viewModel: AdViewModel by activityViewModels()

    override fun getTheme(): Int = com.norribex.yourbase.R.style.RoundedCornersDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not close the dialog. Only the close button, the
        // premium button or an earned reward does.
        isCancelable = false
        val binding = FragmentWatchRewardFreeTurnBinding.bind(view)
        binding.imgClose.setOnSingleClick { dismiss() }
        binding.btnAccess.setOnSingleClick { publish(false) }
        binding.btnWatch.setOnSingleClick {
            // Taps that come after the fragment has left its activity are ignored.
            val activity = activity ?: return@setOnSingleClick
            viewModel.showRewardAd(activity, object : RewardListener {
                override fun onFallback() = toast(R.string.video_ad_not_ready_please_wait_a_few_minutes_ad_loading)

                override fun onAdReady() = toast(R.string.video_ads_are_ready_you_can_watch_now_to_get_try_now_free)

                override fun onRewardFail(message: String?) = toast(R.string.loaded_reward_video_failed)

                override fun onUserEarnedReward(rewardAdItem: RewardAdItem) = publish(true)
            })
        }
    }

    /**
     * Does nothing when the fragment is detached and has no context.
     */
    private fun toast(text: Int) {
        context?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }
    }

    private fun publish(flag: Boolean) {
        val model = viewModel
        // Launched in the view model's scope, so publishing goes on after the dialog is dismissed
        // on the next line.
        model.viewModelScope.launch { model.publishAdFlag(flag) }
        // Unlike dismiss(), this does not throw when the host has already saved its state, which
        // can happen when the reward arrives after the full-screen ad.
        dismissAllowingStateLoss()
    }

    companion object {
        val TAG: String = PlayLimitDialog::class.java.simpleName
    }
}
