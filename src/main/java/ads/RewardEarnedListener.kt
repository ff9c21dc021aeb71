/*
 * Stores the type and amount of an earned reward as a RewardAdItem on the given callback, and does
 * nothing when the callback is null.
 */
package ads

import app.ads2.RewardAdCallback
import com.norribex.admodule.data.RewardAdItem
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class RewardEarnedListener(private val rewardAdCallback: RewardAdCallback?) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        rewardAdCallback?.rewardAdItem = RewardAdItem(rewardItem.type, rewardItem.amount)
    }
}
