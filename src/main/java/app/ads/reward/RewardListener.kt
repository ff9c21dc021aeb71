/*
 * Callbacks for one rewarded-ad request; every method has an empty default, so a screen overrides
 * only those it needs.
 */
package app.ads.reward

import com.norribex.admodule.data.RewardAdItem

/** What a screen that asked for a rewarded ad hears. */
interface RewardListener {
    /** No ad was ready: one is loading now. */
    fun onFallback() {}

    /** The ad that was loading is ready to be watched. */
    fun onAdReady() {}

    fun onUserEarnedReward(rewardAdItem: RewardAdItem) {}

    fun onRewardFail(message: String?) {}

    fun onAdClosed() {}
}
