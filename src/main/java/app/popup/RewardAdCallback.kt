/*
 * Connects the rewarded-ad listener to the unlock dialog: the fallback, ready and failure events
 * only show toasts on the activity, and only an earned reward touches the fragment.
 */
package app.popup

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.ads.reward.RewardListener
import com.norribex.admodule.data.RewardAdItem
import com.norribex.phonecase.R

/**
 * The unlock dialog's rewarded ad: a delivered reward runs the dialog's unlock and closes it; no
 * ad yet, or a failed one, is said in a toast.
 */
class RewardAdCallback(
    private val activity: FragmentActivity,
    private val fragment: WatchRewardUnlockFragment
) : RewardListener {

    override fun onFallback() {
        Toast.makeText(activity, R.string.video_ad_not_ready_please_wait_a_few_minutes_ad_loading, Toast.LENGTH_SHORT).show()
    }

    override fun onAdReady() {
        Toast.makeText(activity, R.string.video_ads_are_ready_you_can_watch_now_to_get_try_now_free, Toast.LENGTH_SHORT).show()
    }

    override fun onUserEarnedReward(rewardAdItem: RewardAdItem) {
        // A null unlockAction skips the unlock, but the dialog still closes.
        fragment.unlockAction?.performAction()
        // dismissAllowingStateLoss lets a reward that arrives after the activity saved its state
        // still close the dialog instead of throwing.
        fragment.dismissAllowingStateLoss()
    }

    override fun onRewardFail(message: String?) {
        Toast.makeText(activity, R.string.loaded_reward_video_failed, Toast.LENGTH_SHORT).show()
    }
}
