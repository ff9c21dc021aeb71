/*
 * A base for rewarded-ad listeners: every hook is an empty default, so a subclass overrides only
 * what it needs, and the reward reaches onUserEarnedReward through the rewardAdItem setter.
 */
package adcallbacks

import com.norribex.admodule.data.RewardAdItem

/**
 * What a shown rewarded ad reports. Setting [rewardAdItem] reports the reward. [kind] tells the
 * callback's role; [reported] is whether it reports to a caller of its own.
 */
abstract class AdCallback(val kind: Int, val reported: Boolean) {
    var rewardAdItem: RewardAdItem? = null
        set(value) {
            field = value
            // Assigning null stores it without calling onUserEarnedReward.
            if (value != null) onUserEarnedReward(value)
        }

    open fun onAdShown() {}

    open fun onAdClosed() {}

    open fun onAdFailedToShow(str: String?) {}

    open fun onUserEarnedReward(rewardAdItem: RewardAdItem) {}

    open fun onRewardFail(str: String?) {}
}
