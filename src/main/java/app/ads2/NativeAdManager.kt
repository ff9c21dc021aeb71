/*
 * Loads native ads into CustomNativeView containers per config placement. loadNativeAd first takes
 * a preloaded controller for the placement's key and otherwise falls back to loadUnits, which
 * tries the unit list in order, one network at a time. showNativeAd and loadNative take the list
 * from the caller and use the same walk. Only showNativeAd records load times in nativeStates,
 * keyed by screen name rather than placement.
 */
package app.ads2

import adapi.NativeAdLoadCallback
import adapi.NativeAdController
import ads.NativeAdPresenter
import ads2.NativeAdLoader
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import app.adutils.AdUnitUtils
import app.nativead.NativeAdWrapper
import com.norribex.admodule.data.AdManager
import com.norribex.admodule.data.AdUnitItem
import com.norribex.admodule.data.PlacementItem
import com.norribex.admodule.enums.AdNetwork
import com.norribex.admodule.manager.CustomNativeView

/**
 * The native ads of the config's placements (native_bottom, native_setting, native_popup, …):
 * units are tried in order until one loads; preloaded ads wait in preloadedAds under
 * the placement's adsUnit key, and each screen's last load is remembered for the reload interval.
 */
class NativeAdManager {
    val preloadedAds = HashMap<String, NativeAdController>()
    /**
     * Keyed by screen name, not by placement key; getNativeAdState creates entries on first use,
     * and nothing in this class removes them.
     */
    val nativeStates = HashMap<String, NativeAdState>()

    class NativeAdState(var isLoaded: Boolean = false, var timeLoaded: Long = 0L)

    fun getPlacement(adManager: AdManager, name: String): PlacementItem? = AdUnitUtils.findPlacement(adManager, name)

    fun findPlacementItem(name: String, configManager: AdsConfigManager): PlacementItem? =
        configManager.currentAdManager()?.let { getPlacement(it, name) }

    /**
     * A null adsUnit gives null instead of looking up a list.
     */
    fun getAdsUnits(adManager: AdManager, adsUnit: String?): List<AdUnitItem>? = adsUnit?.let { adManager.adUnitList[it] }

    /**
     * The first call for a screen inserts a default state, so callers can change the returned
     * object in place and later calls see the change.
     */
    fun getNativeAdState(nameScreen: String): NativeAdState = nativeStates.getOrPut(nameScreen) { NativeAdState() }

    /** Shows the placement's preloaded ad in [container], else loads one for it; nothing loaded hides it. */
    fun loadNativeAd(name: String, container: CustomNativeView, configManager: AdsConfigManager) {
        val adManager = configManager.currentAdManager()
        val placement = findPlacementItem(name, configManager)
        // Any missing piece ends in container.hide() with no load attempt: no manager, ads turned
        // off, no placement, or a disabled placement.
        if (adManager == null || !configManager.isAdsEnabled() || placement == null || !placement.enable) {
            container.hide()
            return
        }
        val key = placement.adsUnit ?: name
        // It uses remove rather than get, so a preloaded ad is shown once and the next call for
        // the same key has to load a new one.
        val loaded = preloadedAds.remove(key)
        if (loaded != null) {
            container.visibility = View.VISIBLE
            loaded.show(container)
            return
        }
        // Units are looked up by the resolved key directly, the same rule AdUnitUtils.findAdUnits
        // applies.
        val units = getAdsUnits(adManager, key)
        if (units.isNullOrEmpty()) {
            container.hide()
            return
        }
        // ArrayList(units) copies the list into the type loadUnits takes; an ad loaded here is
        // shown but not put in preloadedAds.
        loadUnits(container.context, ArrayList(units), 0, object : NativeAdLoadCallback {
            override fun onAdLoaded(ad: NativeAdController) {
                container.visibility = View.VISIBLE
                ad.show(container)
            }

            override fun onAdFailed(message: String?) {
                container.hide()
            }
        })
    }

    /** Loads a fresh ad for the screen [nameScreen] and shows it; nothing loaded hides the container. */
    fun showNativeAd(
        activity: Activity,
        key: String,
        units: ArrayList<AdUnitItem>,
        nameScreen: String,
        container: CustomNativeView,
        configManager: AdsConfigManager
    ) {
        loadUnits(activity, units, 0, object : NativeAdLoadCallback {
            override fun onAdLoaded(ad: NativeAdController) {
                // The load time is stamped only on success, and a failed load leaves the screen's
                // previous state as it was.
                getNativeAdState(nameScreen).apply {
                    isLoaded = true
                    timeLoaded = System.currentTimeMillis()
                }
                container.visibility = View.VISIBLE
                ad.show(container)
            }

            override fun onAdFailed(message: String?) {
                Log.d(TAG, "showNativeAd $key: $message")
                container.hide()
            }
        })
    }

    /** Preloads the placement [key]'s ad; [callback] hears the outcome. */
    fun loadNative(activity: Activity, key: String, units: ArrayList<AdUnitItem>, callback: NativeAdLoadCallback?) {
        // Nothing is shown or cached here, and with a null callback the loaded ad is dropped.
        loadUnits(activity, units, 0, callback)
    }

    private fun loadUnits(context: Context, units: ArrayList<AdUnitItem>, index: Int, callback: NativeAdLoadCallback?) {
        if (index >= units.size) {
            callback?.onAdFailed("no native ad loaded")
            return
        }
        val unit = units[index]
        // ADMOB, ADX and APPLOVIN each get their own controller; any other network gives null and
        // is skipped without a load.
        val ad: NativeAdController? = when (AdNetwork.fromName(unit.adNetwork)) {
            AdNetwork.ADMOB -> NativeAdPresenter(unit.adUnit)
            AdNetwork.ADX -> NativeAdLoader(unit.adUnit)
            AdNetwork.APPLOVIN -> NativeAdWrapper(unit.adUnit)
            else -> null
        }
        if (ad == null) {
            loadUnits(context, units, index + 1, callback)
            return
        }
        ad.load(context, object : NativeAdLoadCallback {
            override fun onAdLoaded(ad: NativeAdController) {
                callback?.onAdLoaded(ad)
            }

            override fun onAdFailed(message: String?) {
                Log.d(TAG, "load ${unit.adUnit}: $message")
                // After the last unit fails, its own message is passed on; running past the end
                // because units were skipped sends the fixed no-native message instead.
                if (index + 1 < units.size) loadUnits(context, units, index + 1, callback) else callback?.onAdFailed(message)
            }
        })
    }

    companion object {
        const val TAG = "CemNativeManager"
    }
}
