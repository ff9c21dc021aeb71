/*
 * Wraps a caller's listener for one interstitial placement. Each callback goes to that listener
 * first and then updates the InterstitialManager's loading flag, load time and loaded-ads map.
 * After a load it asks the manager to load again for the same activity, unit and config.
 */
package app.ads2

import android.app.Activity
import app.adlisteners.AdStateListener

import com.norribex.admodule.data.PlacementItem
import com.norribex.admodule.enums.AdNetwork

class AdListenerWrapper(
    val delegate: AdStateListener?,
    val manager: InterstitialManager,
    val placement: PlacementItem,
    val activity: Activity,
    val unitId: String,
    val config: AdsConfigManager
) : AdStateListener {
    /**
     * A constant true, so the reload in onAdLoaded runs after every load.
     */
    val shouldNotify = true

    override fun onAdLoaded(network: AdNetwork) {
        delegate?.onAdLoaded(network)

        manager.isLoading = false
        manager.loadTime = System.currentTimeMillis()

        manager.loadedAds.remove(placement.adsUnit)

        if (shouldNotify) {
            manager.loadInterstitial(activity, unitId, null, config)
        }
    }

    override fun onAdFailed(msg: String) {
        delegate?.onAdFailed(msg)
        manager.isLoading = false
    }

    override fun onAdShown(network: AdNetwork) {
        delegate?.onAdShown(network)
        manager.loadTime = System.currentTimeMillis()
        manager.isLoading = true
    }

    override fun onAdClicked() {
        // empty no-op
    }
}
