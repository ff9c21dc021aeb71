/*
 * Routes preload results back to the requester. One class serves both the native and the rewarded
 * listener, and each callback casts manager and target to the types its path needs. An instance
 * built for one path but called on the other throws ClassCastException. A null target still lets a
 * loaded ad be stored.
 */
package app.zalsavik.listener

import adapi.NativeAdLoadCallback
import adapi.NativeAdController
import app.adlisteners.RewardedLoadCallback
import app.adlisteners.AdNetworkLoader
import app.adlisteners.AdResult
import app.adlisteners.AdResultCallback
import app.ads2.RewardAdManager
import app.ads2.NativeAdManager

/**
 * A preload's outcome for the placement [key]. Kind 22: a native ad, kept in the native manager's
 * preloaded ads, reported to an AdResultCallback. Kind 23: a rewarded ad, kept in the reward
 * manager's loaded ads, reported to a RewardedLoadCallback.
 */
class AdLoadCallback(
    private val manager: Any,
    private val key: String,
    private val target: Any?,
    private val kind: Int
) : NativeAdLoadCallback, RewardedLoadCallback {

    override fun onAdLoaded(ad: NativeAdController) {
        (manager as NativeAdManager).preloadedAds[key] = ad
        @Suppress("UNCHECKED_CAST")
        (target as AdResultCallback<AdResult>?)?.onSuccess(AdResult(key, ad))
    }

    override fun onAdFailed(message: String?) {
        @Suppress("UNCHECKED_CAST")
        (target as AdResultCallback<AdResult>?)?.onFailure(NullPointerException(message))
    }

    override fun onAdReady(loader: AdNetworkLoader?) {
        // A null loader is forwarded but never stored, so loadedAds keeps whatever entry key
        // already had.
        if (loader != null) (manager as RewardAdManager).loadedAds[key] = loader
        (target as RewardedLoadCallback?)?.onAdReady(loader)
    }

    override fun onLoadFailed(error: String?) {
        (target as RewardedLoadCallback?)?.onLoadFailed(error)
    }
}
