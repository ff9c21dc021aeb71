/*
 * Keeps one Ad Manager app-open ad and tracks the current activity through application lifecycle
 * callbacks registered at construction. load stores a fetched ad and reports to the
 * ComponentHolder. show checks that an ad and an activity exist, that isShowing is false and that
 * isVip is false, then attaches a mode-2 FullScreenCallbackAdapter and posts a kind-7 TaskRunner
 * to the main looper.
 */
package ads2

import adapi.AdShowListener
import adapi.AppOpenController
import ads.FullScreenCallbackAdapter
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.ads2.AdEventHub
import app.binding.ComponentHolder
import app.remoteconfig.RemoteConfig
import app.task.TaskRunner
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.norribex.admodule.enums.AdNetwork
import com.norribex.admodule.manager.CemAppOpenManager

/** The Ad Manager (ADX) app-open ad: loads one unit and shows it over the current activity. */
class SecondaryAppOpenManager(
    val application: Application,
    val cemAdManager: AdEventHub,
    val remoteConfig: RemoteConfig
) : AppOpenController, Application.ActivityLifecycleCallbacks {
    /**
     * Stored by a successful load; appOpenAd is a read-only view of it.
     */
    var ad: AppOpenAd? = null
    val appOpenAd: AppOpenAd? get() = ad
    /**
     * The last created, started or resumed activity, cleared when that same activity is destroyed;
     * show refuses while it is null.
     */
    var activity: Activity? = null
    var isShowing = false
    var callback: AdShowListener? = null
    var lastShowTime = 0L

    /**
     * Because registration happens at construction, an activity created earlier is seen only once
     * it starts or resumes.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun load(adUnit: String, callback: ComponentHolder): AppOpenController {
        // Whitespace around the unit is trimmed before the request.
        AppOpenAd.load(application, adUnit.trim(), AdManagerAdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                ad = appOpenAd
                callback.onAdLoaded(this@SecondaryAppOpenManager)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d(CemAppOpenManager.TAG, "onAdFailedToLoad adx: $adUnit " + loadAdError.message)
                // The failure reaches the holder as a NullPointerException whose message includes
                // the SDK's message.
                callback.onAdFailedToLoad(NullPointerException("Load open ad " + loadAdError.message))
            }
        })
        return this
    }

    override fun show(callback: AdShowListener?) {
        this.callback = callback
        val current = activity
        val loaded = ad
        // Every reason gives the same onAdUnavailable(ADX), so the caller cannot tell which check
        // failed.
        if (loaded == null || current == null || isShowing || cemAdManager.configManager.isVip()) {
            callback?.onAdUnavailable(AdNetwork.ADX)
            return
        }
        // The full-screen callback is installed before the work is posted, so it is in place for
        // whatever the posted task does.
        loaded.setFullScreenContentCallback(FullScreenCallbackAdapter(this, 2))
        // Posting makes the work run on a later turn of the main thread, even when show is called
        // there.
        Handler(Looper.getMainLooper()).post(TaskRunner(this, 7))
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        this.activity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Compared by identity, so destroying an activity that is no longer the tracked one leaves
        // the current activity in place.
        if (this.activity === activity) this.activity = null
    }

    companion object {
        @JvmField
        val lock = Any()
        @JvmField
        var instance: SecondaryAppOpenManager? = null
    }
}
