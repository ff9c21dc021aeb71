package app.task

import ads.AppOpenManager
import ads2.SecondaryAppOpenManager
import app.nativead.MaxAppOpenManager
import com.norribex.admodule.enums.AdNetwork

/**
 * Shows a loaded app-open ad over the current activity: kind 6 AdMob's, 7 Ad Manager's, 8
 * AppLovin MAX's. The target must be the manager its kind names. Its other kinds, copies of
 * library internals, stand in TaskRunnerLibrary.kt, outside the build.
 */
class TaskRunner(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> {
                val manager = target as AppOpenManager
                val ad = manager.ad
                if (ad != null) {
                    val activity = manager.currentActivity
                    if (activity != null) {
                        ad.show(activity)
                    }
                }
                return
            }
            7 -> {
                val manager = target as SecondaryAppOpenManager
                val ad = manager.appOpenAd
                if (ad != null) {
                    val activity = manager.activity
                    if (activity != null) {
                        ad.show(activity)
                    }
                }
                return
            }
            8 -> {
                val manager = target as MaxAppOpenManager

                val ad = manager.appOpenAd
                // A missing or unready ad is dropped, and the callback is told APPLOVIN had
                // nothing to show.
                if (ad != null && ad.isReady) {
                    manager.appOpenAd?.showAd()
                } else {
                    manager.appOpenAd = null
                    manager.callback?.onAdUnavailable(AdNetwork.APPLOVIN)
                }
            }
        }
    }
}
