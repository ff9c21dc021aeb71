/*
 * Loads rewarded ads per config placement and keeps each ready one in loadedAds. loadAdByKey
 * validates the config and the cache and wraps the caller's callback in a PlacementLoadCallback.
 * loadAdUnit then picks one unit and starts that network's loader with an AdLoadListener. When the
 * network reports ready, PlacementLoadCallback writes the loader into loadedAds, which then blocks
 * further loads for that key.
 */
package app.ads2

import android.app.Activity
import com.norribex.admodule.data.AdUnitItem
import com.norribex.admodule.enums.AdNetwork
import ads.AdMobRewardedAdLoader
import ads2.AdxRewardedAdLoader
import app.nativead.MaxRewardedAdLoader
import app.adevents.AdLoadListener
import app.adlisteners.RewardedLoadCallback
import app.adlisteners.AdNetworkLoader
import app.adutils.AdUnitUtils

class RewardAdManager {
    /**
     * Keyed by the placement's adsUnit, or by configKey when that is null. A present key makes
     * loadAdByKey refuse another load.
     */
    @JvmField
    val loadedAds: HashMap<String, AdNetworkLoader> = HashMap()
    @JvmField
    var loading: Boolean = false

    companion object {
        /**
         * Static entry point for Java callers. Results go to a CallbackAdListener built with
         * null.
         */
        @JvmStatic
        fun loadAd(
            loader: RewardAdManager,
            activity: Activity,
            configKey: String,
            configManager: AdsConfigManager
        ) {
            loader.loadAdByKey(activity, configKey, CallbackAdListener(null), configManager)
        }
    }

    fun loadAdUnit(
        activity: Activity,
        configKey: String,
        adUnits: ArrayList<AdUnitItem>,
        callback: RewardedLoadCallback
    ) {
        // Only one unit is tried here. The full list still goes to AdLoadListener together with
        // this loader.
        val unit = AdUnitUtils.pickAdUnit(adUnits)
        // pickAdUnit gives null for an empty list or for one with no known network.
        if (unit == null) {
            callback.onLoadFailed("ad unit null")
            return
        }
        val network = AdNetwork.fromName(unit.adNetwork)
        // Only networks ONE, TWO and THREE have a loader. Any other network reports an error
        // instead of loading.
        val networkLoader = when (network) {
            // pickAdUnit accepts any network fromName knows. For units [ADMOB, ONE] the ADMOB unit
            // is picked and fails with ad manager null, and this call does not try the ONE unit.
            AdNetwork.ONE -> AdMobRewardedAdLoader(unit.adUnit)
            AdNetwork.TWO -> MaxRewardedAdLoader(unit.adUnit)
            AdNetwork.THREE -> AdxRewardedAdLoader(unit.adUnit)
            else -> null
        }
        if (networkLoader == null) {
            callback.onLoadFailed("ad manager null")
            return
        }
        networkLoader.load(activity, AdLoadListener(configKey, unit, callback, adUnits, this, activity))
    }

    fun loadAdByKey(
        activity: Activity,
        configKey: String,
        callback: RewardedLoadCallback,
        configManager: AdsConfigManager
    ) {
        // Checks run in this order: manager present and ads enabled, placement found, placement
        // enabled, at least one unit, not already loaded. Each failure reports one onLoadFailed and
        // stops.
        val manager = configManager.currentAdManager()
        if (manager != null && configManager.isAdsEnabled()) {
            val placement = AdUnitUtils.findPlacement(manager, configKey)
            // A missing placement and an empty unit list report the same ad list null message, so
            // callers cannot tell them apart by text.
            if (placement == null) {
                callback.onLoadFailed("ad list null")
            } else if (!placement.enable) {
                callback.onLoadFailed("adCollection disable")
            } else {
                // A null unit lookup is handled the same as an empty list.
                val units = AdUnitUtils.findAdUnits(manager, configKey)?.toMutableList()
                // Copies into an ArrayList because loadAdUnit takes that type.
                val unitList = ArrayList<AdUnitItem>()
                if (units != null) {
                    unitList.addAll(units)
                }
                if (unitList.isEmpty()) {
                    callback.onLoadFailed("ad list null")
                } else {
                    val key = placement.adsUnit
                    // Uses the same key rule as loadedAds: adsUnit when set, otherwise configKey.
                    if (this.loadedAds.containsKey(key ?: configKey)) {
                        callback.onLoadFailed("load add error, Ads already loaded")
                    } else {
                        // All four fields are set before loadAdUnit runs, because onAdReady reads
                        // loader, placement and configKey to build the loadedAds key.
                        val placementCallback = PlacementLoadCallback()
                        placementCallback.loader = this
                        placementCallback.placement = placement
                        placementCallback.configKey = configKey
                        placementCallback.callback = callback
                        loadAdUnit(activity, configKey, unitList, placementCallback)
                    }
                }
            }
        } else {
            // Reached when no manager is current or ads are turned off; no placement lookup
            // happens.
            callback.onLoadFailed("load ad error or disable")
        }
    }
}
