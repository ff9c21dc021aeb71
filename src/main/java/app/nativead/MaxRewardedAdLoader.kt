/*
 * Loads one AppLovin MAX rewarded ad and tracks whether it is ready. load's listener hears load
 * success and failure, while display, close, show failure and reward go to the callback passed to
 * the latest show.
 */
package app.nativead

import android.app.Activity
import app.adlisteners.RewardedLoadCallback
import app.adlisteners.AdNetworkLoader
import app.ads2.RewardAdCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.norribex.admodule.data.RewardAdItem

/** An AppLovin MAX rewarded ad of one unit. */
class MaxRewardedAdLoader(val adUnitId: String?) : AdNetworkLoader {
    var rewardedAd: MaxRewardedAd? = null
    /**
     * True from onAdLoaded until the ad is hidden or fails to load or show, so isLoaded turns
     * false once an ad has been used.
     */
    private var loaded = false
    private var callback: RewardAdCallback? = null

    override fun load(activity: Activity, listener: RewardedLoadCallback?): AdNetworkLoader {
        // A null unit fails at once through the listener and returns without creating an ad.
        val unit = adUnitId ?: return this.also { listener?.onLoadFailed("adUnit null") }
        val ad = MaxRewardedAd.getInstance(unit, activity)
        ad.setListener(object : MaxRewardedAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {
                loaded = true
                listener?.onAdReady(this@MaxRewardedAdLoader)
            }

            override fun onAdLoadFailed(adUnit: String, error: MaxError) {
                loaded = false
                listener?.onLoadFailed(error.message)
            }

            override fun onAdDisplayed(maxAd: MaxAd) {
                callback?.onAdShown()
            }

            override fun onAdHidden(maxAd: MaxAd) {
                loaded = false
                callback?.onAdClosed()
            }

            override fun onAdClicked(maxAd: MaxAd) {}

            override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
                loaded = false
                callback?.onAdFailedToShow(error.message)
            }

            override fun onUserRewarded(maxAd: MaxAd, reward: MaxReward) {
                // The reward is stored on the callback rather than reported: a reward labelled
                // coins with amount 10 becomes RewardAdItem(coins, 10), and nothing is kept when
                // no callback is set.
                callback?.rewardAdItem = RewardAdItem(reward.label, reward.amount)
            }
        })
        rewardedAd = ad
        ad.loadAd()
        return this
    }

    override fun isLoaded(): Boolean = loaded

    override fun show(activity: Activity, earnedListener: RewardAdCallback?, callback: RewardAdCallback?) {
        this.callback = callback
        // Nothing happens if load never created an ad.
        rewardedAd?.showAd(activity)
    }
}
