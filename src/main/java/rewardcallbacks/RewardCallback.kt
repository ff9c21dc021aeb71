/*
 * Forwards reward earned, reward failure and close from the ad module's callback to a
 * RewardListener, passing the message on unchanged.
 */
package rewardcallbacks

import adcallbacks.AdCallback
import app.ads.reward.RewardListener
import com.norribex.admodule.data.RewardAdItem

/** Hands a shown rewarded ad's outcome to the screen's RewardListener. */
class RewardCallback(private val listener: RewardListener) : AdCallback(7, true) {
    override fun onUserEarnedReward(rewardAdItem: RewardAdItem) = listener.onUserEarnedReward(rewardAdItem)

    override fun onRewardFail(str: String?) = listener.onRewardFail(str)

    override fun onAdClosed() = listener.onAdClosed()
}
