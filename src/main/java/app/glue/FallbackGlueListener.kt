/*
 * Forwards a rewarded-ad load result to a RewardListener: readiness without the loader, and
 * failure with its message.
 */
package app.glue

import app.ads.reward.RewardListener
import app.adlisteners.RewardedLoadCallback
import app.adlisteners.AdNetworkLoader

/** Tells the screen whether the rewarded ad it had to wait for loaded. */
class FallbackGlueListener(private val listener: RewardListener) : RewardedLoadCallback {
    override fun onAdReady(loader: AdNetworkLoader?) = listener.onAdReady()

    override fun onLoadFailed(error: String?) = listener.onRewardFail(error)
}
