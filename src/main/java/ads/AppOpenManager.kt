/*
 * Loads and shows a single app-open ad, tracking the foreground activity through lifecycle
 * callbacks registered at construction. load hands an AppOpenLoadCallback to AppOpenAd.load, which
 * fills ad and loadTime. show then checks, in order, VIP status, the excluded activity names, the
 * time since lastShowTime and isAdAvailable before posting the display to the main thread. The
 * shared fullScreenCallback clears ad and updates isLoading and lastShowTime as the ad is shown,
 * dismissed or fails to show, so each display needs a fresh load first.
 */
package ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import adapi.AdShowListener
import adapi.AppOpenController
import app.ads2.AdEventHub
import app.binding.ComponentHolder
import com.norribex.admodule.enums.AdNetwork
import com.norribex.admodule.manager.CemAppOpenManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import filters.ActivityFilter
import app.remoteconfig.RemoteConfig
import java.util.Date

class AppOpenManager(
    val application: Application,
    val cemAdManager: AdEventHub,
    val remoteConfig: RemoteConfig
) : AppOpenController, Application.ActivityLifecycleCallbacks {
    /**
     * Holds at most one loaded ad; set by AppOpenLoadCallback and cleared by
     * FullScreenCallbackAdapter when the ad is shown, dismissed or fails to show.
     */
    var ad: AppOpenAd? = null
    var loadCallback: AppOpenLoadCallback? = null
    var loadTime = 0L
    var currentActivity: Activity? = null
    /**
     * Set true by FullScreenCallbackAdapter when the ad is shown and false on dismissal or show
     * failure; while true, show refuses to display.
     */
    var isLoading = false
    var excludedActivityNames: List<String> = ActivityFilter.DEFAULT
    val activityFilter: ActivityFilter = ActivityFilter.DEFAULT
    var callback: AdShowListener? = null
    /**
     * Milliseconds of the last display or dismissal; it starts at zero, so the first show passes
     * the interval check.
     */
    var lastShowTime: Long = 0L
    val fullScreenCallback = FullScreenCallbackAdapter(this, 0)

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Each call replaces loadCallback and starts a new request; the wrapper forwards the outcome
     * to the given ComponentHolder, and this is returned for chaining.
     */
    override fun load(adUnit: String, callback: ComponentHolder): AppOpenController {
        val wrapper = LoadCallbackWrapper(callback, 0)
        if (adUnit == null) {
            wrapper.onFailure(NullPointerException("Unit id null or empty"))
        } else {
            Log.d(TAG, "isAdAvailable: " + isAdAvailable)
            loadCallback = AppOpenLoadCallback(this, wrapper, adUnit)
            AppOpenAd.load(
                application,
                adUnit.trim(),
                AdRequest.Builder().build(),
                loadCallback!!
            )
        }
        return this
    }

    override fun show(callback: AdShowListener?) {
        this.callback = callback
        val configManager = cemAdManager.configManager
        val adManager = configManager.currentAdManager()
        // Minimum milliseconds between displays; with no current ad manager it is 10000, so a show
        // 4000 ms after lastShowTime is refused with onAdDismissed.
        val remoteDelay = if (adManager != null) adManager.openInterval else 10000L
        remoteConfig.getValue("delay_time_open_activity")
        val currentTimeMillis = System.currentTimeMillis()
        // Unlike the later checks, the VIP and excluded-activity exits return without notifying
        // the listener.
        if (cemAdManager.configManager.isVip()) {
            Log.d(TAG, "showAdIfAvailable: User vip")
            return
        }
        if (isCurrentActivityExcluded) {
            Log.d(TAG, "showAdIfAvailable: " + this.currentActivity)
            Log.d(TAG, "showAdIfAvailable: currentActivity not show")
            return
        }
        if ((currentTimeMillis - lastShowTime) < remoteDelay) {
            callback?.onAdDismissed(AdNetwork.ADMOB)
            Log.d(TAG, "showAdIfAvailable admob: not time show")
            return
        }
        if (isLoading || !isAdAvailable) {
            callback?.onAdDismissed(AdNetwork.ADMOB)
            Log.d(TAG, "showAdIfAvailableDirect: " + !(isLoading || !isAdAvailable))
            return
        }
        ad?.setFullScreenContentCallback(fullScreenCallback)
        // ad and currentActivity are read when the posted task runs on the main looper after 100
        // ms, not at the time show is called.
        Handler(Looper.getMainLooper()).postDelayed({ this.ad!!.show(this.currentActivity!!) }, 100)
    }

    /**
     * True only when an ad is held, ads are enabled in the config, the load is under the age limit
     * and the event hub reports no active ad; an exception from the hub is printed and treated as
     * no active ad.
     */
    val isAdAvailable: Boolean
        get() {
            var isAnyShowing = false
            var isShowingAppOpen = false
            try {
                isAnyShowing = cemAdManager.isAnyAdActive()
                isShowingAppOpen = cemAdManager.isAnyAdActive()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val canShow = cemAdManager.configManager.isAdsEnabled()
            // A loaded ad is considered stale after four hours
            return ad != null && canShow && ((Date().time - this.loadTime) < 14400000) && !isAnyShowing && !isShowingAppOpen
        }

    /**
     * Matches the current activity's simple class name exactly against excludedActivityNames; with
     * no current activity nothing is excluded.
     */
    val isCurrentActivityExcluded: Boolean
        get() {
            if (currentActivity == null) {
                return false
            }
            return excludedActivityNames.any { name -> currentActivity!!.javaClass.simpleName == name }
        }

    /**
     * The created, started, resumed and save-state callbacks all mark the given activity as
     * current, so the latest activity to reach any of them is where show displays the ad.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        currentActivity = activity
        Log.d(TAG, "onActivityCreated: " + this.currentActivity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the current activity's destruction clears the reference; an earlier one's leaves it.
        if (currentActivity === activity) currentActivity = null
    }

    /**
     * Pausing and stopping keep the reference, so a backgrounded activity stays current until
     * another replaces it or it is destroyed.
     */
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}


    companion object {
        val TAG: String = CemAppOpenManager.TAG
        var instance: AppOpenManager? = null
        val lock = Any()
    }
}
