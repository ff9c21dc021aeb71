/*
 * Loads app-open ads per config key and offers one each time the process comes back to the
 * foreground. The public loadAd checks the current ad manager and the ads switch, looks up the
 * key's units, and hands a copy to the list overload. That overload maps the first unit's network
 * to a controller type and starts the load. Once a shown ad is dismissed, or an ad fails to show,
 * the key's entry is dropped and loading starts again with no listener.
 */
package com.norribex.admodule.manager

import adapi.AdShowListener
import adapi.AppOpenController
import adload.AppOpenLoadListener
import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads2.AdEventHub
import app.ads2.ManagerFactory
import app.adutils.AdUnitUtils
import app.binding.ComponentHolder
import app.remoteconfig.RemoteConfig
import com.norribex.admodule.data.AdUnitItem
import com.norribex.admodule.enums.AdNetwork

/**
 * The app-open ads of the config's placements: a placement's units are tried in order with the
 * network's app-open manager; a loaded ad waits in [loadedAds] under the placement key. Each time
 * the app comes to the foreground, a loaded ad is offered to its manager, which decides by its
 * rules whether it shows; afterwards the placement loads again.
 */
class CemAppOpenManager(
    val application: Application,
    val cemAdManager: AdEventHub,
    val remoteConfig: RemoteConfig
) : DefaultLifecycleObserver {
    /**
     * Only the entry that firstOrNull returns is offered. A HashMap keeps no order, so with
     * several keys it is not fixed which one that is.
     */
    val loadedAds = HashMap<String, AppOpenController>()

    init {
        // Observes the process lifecycle, so onStart fires when the app as a whole enters the
        // foreground, not once for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        // If no ad is loaded, the foreground passes with nothing shown.
        val (configKey, controller) = loadedAds.entries.firstOrNull() ?: return
        controller.show(object : AdShowListener {
            private var shown = false

            override fun onAdShowed(network: AdNetwork) {
                shown = true
            }

            // A manager that declines (interval not passed, no ad) also reports a dismissal.
            override fun onAdDismissed(network: AdNetwork) {
                if (shown) reload()
            }

            override fun onAdFailedToShow(message: String?) = reload()
            override fun onShowFailed(network: AdNetwork) {}
            override fun onAdUnavailable(network: AdNetwork) {}
            override fun onAdClicked() {}

            private fun reload() {
                // The entry is removed first so that a later onStart cannot offer the used
                // controller again while the new load is running.
                loadedAds.remove(configKey)
                loadAd(configKey, null)
            }
        })
    }

    fun loadAd(configKey: String, listener: AppOpenLoadListener?) {
        val configManager = cemAdManager.configManager
        val manager = configManager.currentAdManager()
        if (manager == null || !configManager.isAdsEnabled()) {
            listener?.onAdFailedToLoad(NullPointerException("load ad error or disable"))
            return
        }
        val units = AdUnitUtils.findAdUnits(manager, configKey)
        if (units.isNullOrEmpty()) {
            listener?.onAdFailedToLoad(NullPointerException("ad list null"))
            return
        }
        // Passes a copy because the list overload removes unsupported and failed units from the
        // list it is given.
        loadAd(configKey, ArrayList(units), listener)
    }

    /** Loads the first of [adUnits]; a failure removes it and tries the rest (ComponentHolder). */
    fun loadAd(configKey: String, adUnits: ArrayList<*>, listener: AppOpenLoadListener?) {
        val unit = adUnits.firstOrNull() as AdUnitItem?
        if (unit == null) {
            listener?.onAdFailedToLoad(NullPointerException("no app open ad loaded"))
            return
        }
        // Example: for units MINTEGRAL then ADX, MINTEGRAL maps to no type, so it is removed and
        // the call recurses; ADX then gives type 2. A null or unknown network name is skipped the
        // same way, and once the list is empty the listener gets a failure.
        val type = when (AdNetwork.fromName(unit.adNetwork)) {
            AdNetwork.ADMOB -> 0
            AdNetwork.APPLOVIN -> 1
            AdNetwork.ADX -> 2
            else -> {
                adUnits.remove(unit)
                loadAd(configKey, adUnits, listener)
                return
            }
        }
        val controller = ManagerFactory(this, type).invoke() as AppOpenController
        controller.load(unit.adUnit, ComponentHolder(this, configKey, listener, adUnits, unit, 0))
    }

    companion object {
        const val TAG = "CemAppOpenManager"

        @JvmField
        var instance: CemAppOpenManager? = null
    }
}
