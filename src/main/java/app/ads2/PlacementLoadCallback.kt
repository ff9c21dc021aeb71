/*
 * Bridges a rewarded load back to RewardAdManager: loadAdByKey fills the four fields, then the
 * network load reports to this object.
 */
package app.ads2

import app.adlisteners.RewardedLoadCallback
import app.adlisteners.AdNetworkLoader
import com.norribex.admodule.data.PlacementItem

/** Keeps a placement's loaded rewarded ad in the loader under the placement's key, then tells [callback]. */
class PlacementLoadCallback : RewardedLoadCallback {
    var loader: RewardAdManager? = null
    var placement: PlacementItem? = null
    var configKey: String? = null
    var callback: RewardedLoadCallback? = null

    override fun onAdReady(loader: AdNetworkLoader?) {
        if (loader != null) {
            // The key is adsUnit, else configKey, else the empty string; a null loader is not
            // stored but is still forwarded.
            this.loader?.loadedAds?.put(placement?.adsUnit ?: configKey ?: "", loader)
        }
        callback?.onAdReady(loader)
    }

    override fun onLoadFailed(error: String?) {
        callback?.onLoadFailed(error)
    }
}
