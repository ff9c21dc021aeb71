/*
 * Wraps one AppLovin MAX app-open ad. load builds the ad and reports the load result to the
 * ComponentHolder it was given. Display, dismissal, click and show-failure events go to whichever
 * AdShowListener the latest show call stored. show posts the actual display to the main thread
 * only when an ad is ready and the user is not VIP.
 */
package app.nativead

import adapi.AdShowListener
import adapi.AppOpenController
import android.app.Application
import android.os.Handler
import android.os.Looper
import app.ads2.AdEventHub
import app.binding.ComponentHolder
import app.remoteconfig.RemoteConfig
import app.task.TaskRunner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.norribex.admodule.enums.AdNetwork

/** The AppLovin MAX app-open ad of ManagerFactory kind 1: loads one unit and shows it. */
class MaxAppOpenManager(
    val application: Application,
    val cemAdManager: AdEventHub,
    val remoteConfig: RemoteConfig
) : AppOpenController {
    var appOpenAd: MaxAppOpenAd? = null
    var callback: AdShowListener? = null
    /**
     * Wall-clock milliseconds of the last dismissal; stays 0 until an ad has been hidden.
     */
    var lastShowTime = 0L

    override fun load(adUnit: String, callback: ComponentHolder): AppOpenController {
        val ad = MaxAppOpenAd(adUnit.trim(), application)
        ad.setListener(object : MaxAdListener {
            // Load results go to load's own callback, while show-time events read the callback
            // field, so those events reach nothing until show has run.
            override fun onAdLoaded(maxAd: MaxAd) = callback.onAdLoaded(this@MaxAppOpenManager)

            override fun onAdLoadFailed(unit: String, error: MaxError) =
                callback.onAdFailedToLoad(NullPointerException("Load open ad " + error.message))

            override fun onAdDisplayed(maxAd: MaxAd) {
                this@MaxAppOpenManager.callback?.onAdShowed(AdNetwork.APPLOVIN)
            }

            override fun onAdHidden(maxAd: MaxAd) {
                lastShowTime = System.currentTimeMillis()
                this@MaxAppOpenManager.callback?.onAdDismissed(AdNetwork.APPLOVIN)
            }

            override fun onAdClicked(maxAd: MaxAd) {
                this@MaxAppOpenManager.callback?.onAdClicked()
            }

            override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
                this@MaxAppOpenManager.callback?.onAdFailedToShow(error.message)
            }
        })
        // A later load replaces the stored ad, so show always uses the newest one.
        appOpenAd = ad
        ad.loadAd()
        return this
    }

    override fun show(callback: AdShowListener?) {
        // Stored before the checks, so events from this display reach this listener.
        this.callback = callback
        val ad = appOpenAd
        if (ad == null || !ad.isReady || cemAdManager.configManager.isVip()) {
            callback?.onAdUnavailable(AdNetwork.APPLOVIN)
            return
        }
        Handler(Looper.getMainLooper()).post(TaskRunner(this, 8))
    }

    companion object {
        @JvmField
        val lock = Any()
        @JvmField
        var instance: MaxAppOpenManager? = null
    }
}
