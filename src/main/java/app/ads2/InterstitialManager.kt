/*
 * Loads and shows interstitials per config placement. loadInterstitial checks the config and the
 * cache, then loadUnit walks the placement's unit list one network at a time, moving on after each
 * failure. show looks the ad up by the same key and routes its events through ShowRelay to the
 * caller's listener. loadAd chains the two. isLoading, loadTime and loadedAds are shared by all
 * placements of one instance.
 */
package app.ads2

import adapi.AdLoadCallback
import adapi.AdShowListener
import adapi.InterstitialController
import aderror.AdError
import ads2.InterstitialAdManager
import android.app.Activity
import android.util.Log
import app.adlisteners.AdStateListener
import app.adutils.AdUnitUtils
import com.norribex.admodule.data.AdUnitItem
import com.norribex.admodule.data.PlacementItem
import com.norribex.admodule.enums.AdNetwork

/**
 * The interstitials of the config's placements (inter_splash, inter_home, inter_step1…): each
 * placement's units are tried in order until one loads; a loaded ad is kept under the placement's
 * adsUnit key until it is shown.
 */
class InterstitialManager {
    /**
     * Set when a network load starts; loadUnit clears it on success or once the unit list is used
     * up.
     */
    var isLoading = false
    var loadTime = 0L
    /**
     * One controller per key, so placements whose adsUnit names the same unit list share one
     * loaded ad.
     */
    val loadedAds = HashMap<String, InterstitialController>()

    /** Loads the placement's interstitial; [callback] hears the loaded controller or the error. */
    fun loadInterstitial(activity: Activity, configKey: String, callback: AdLoadCallback?, configManager: AdsConfigManager) {
        val manager = configManager.currentAdManager()
        if (manager == null || !configManager.isAdsEnabled()) {
            callback?.onAdFailed(AdError("load ad error or disable", -1))
            return
        }
        val placement = AdUnitUtils.findPlacement(manager, configKey)
        if (placement == null || !placement.enable) {
            callback?.onAdFailed(AdError("ads disable", -1))
            return
        }
        // Key example: placement inter_home with adsUnit unitA is cached under unitA, and with
        // adsUnit null it is cached under inter_home.
        val key = placement.adsUnit ?: configKey
        val loaded = loadedAds[key]
        // A cached controller is reported at once and no network load starts.
        if (loaded != null) {
            callback?.onAdLoaded(loaded)
            return
        }
        val units = AdUnitUtils.findAdUnits(manager, configKey).orEmpty()
        if (units.isEmpty()) {
            callback?.onAdFailed(AdError("ad list null", -1))
            return
        }
        isLoading = true
        loadUnit(activity, key, units, 0, callback)
    }

    /** The splash form: the callback shows the ad once it is loaded, or goes on without one. */
    fun showInterstitial(activity: Activity, configKey: String, callback: AdLoadCallback?, configManager: AdsConfigManager) =
        loadInterstitial(activity, configKey, callback, configManager)

    /**
     * Shows the placement's interstitial when one is loaded, else loads one and shows it;
     * [callback] hears when the screen may go on (the ad closed, or none could be had).
     */
    fun loadAd(activity: Activity, configKey: String, callback: AdStateListener?, configManager: AdsConfigManager) {
        loadInterstitial(activity, configKey, object : AdLoadCallback {
            override fun onAdLoaded(controller: InterstitialController?) {
                // The controller passed here is ignored; show looks it up again under the
                // placement's key, where loadUnit stored it.
                show(activity, configKey, callback, configManager)
            }

            override fun onAdFailed(error: AdError) {
                Log.d(AdTags.INTERSTITIAL_TAG, "loadAd $configKey: $error")
                callback?.onAdFailed(error.message ?: "load failed")
            }
        }, configManager)
    }

    /** Shows the placement's loaded interstitial; with none loaded the callback hears a failure. */
    fun show(activity: Activity, configKey: String, callback: AdStateListener?, configManager: AdsConfigManager) {
        val manager = configManager.currentAdManager()
        // Unlike loading, showing does not check isAdsEnabled or placement.enable. With no current
        // manager, or no placement of that name, a PlacementItem built from configKey supplies the
        // key and is passed to the listener.
        val placement = manager?.let { AdUnitUtils.findPlacement(it, configKey) } ?: PlacementItem(configKey)
        val key = placement.adsUnit ?: configKey
        val controller = loadedAds[key]
        if (controller == null) {
            callback?.onAdFailed("not ads when show")
            return
        }
        // AdListenerWrapper gets this manager, the placement and configKey along with the caller's
        // listener.
        controller.show(activity, ShowRelay(AdListenerWrapper(callback, this, placement, activity, configKey, configManager)))
    }

    private fun loadUnit(activity: Activity, key: String, units: List<AdUnitItem>, index: Int, callback: AdLoadCallback?) {
        // Running past the end happens when every remaining unit had an unsupported network. That
        // path reports code 3, whereas a real failure on the last unit reports that network's own
        // error.
        if (index >= units.size) {
            isLoading = false
            callback?.onAdFailed(AdError("no ad unit loaded", 3))
            return
        }
        val unit = units[index]
        // ads.InterstitialManager is a different class from this one, named by its package;
        // networks other than ADMOB and ADX are skipped without a load.
        val controller: InterstitialController = when (AdNetwork.fromName(unit.adNetwork)) {
            AdNetwork.ADMOB -> ads.InterstitialManager(unit.adUnit)
            AdNetwork.ADX -> InterstitialAdManager(unit.adUnit)
            else -> {
                loadUnit(activity, key, units, index + 1, callback)
                return
            }
        }
        controller.load(activity, object : AdLoadCallback {
            override fun onAdLoaded(controller: InterstitialController?) {
                isLoading = false
                loadTime = System.currentTimeMillis()
                if (controller != null) loadedAds[key] = controller
                callback?.onAdLoaded(controller)
            }

            override fun onAdFailed(error: AdError) {
                Log.d(AdTags.INTERSTITIAL_TAG, "load ${unit.adUnit}: $error")
                // Worked trace for units [ADMOB, unknown, ADX]: index 0 fails, index 1 is skipped
                // by the when, and index 2 loads and is cached under key.
                if (index + 1 < units.size) {
                    loadUnit(activity, key, units, index + 1, callback)
                } else {
                    isLoading = false
                    callback?.onAdFailed(error)
                }
            }
        })
    }

    /** Turns a network's show events into the placement listener's. */
    private class ShowRelay(private val target: AdStateListener) : AdShowListener {
        override fun onAdShowed(network: AdNetwork) = target.onAdShown(network)
        /**
         * Dismissal reaches the listener's onAdLoaded; both show-failure events reach onAdFailed,
         * with a fixed message when none is given.
         */
        override fun onAdDismissed(network: AdNetwork) = target.onAdLoaded(network)
        override fun onAdFailedToShow(message: String?) = target.onAdFailed(message ?: "show failed")
        override fun onShowFailed(network: AdNetwork) = target.onAdFailed("show failed")
        override fun onAdUnavailable(network: AdNetwork) = target.onAdFailed("ad unavailable")
        override fun onAdClicked() = target.onAdClicked()
    }
}
