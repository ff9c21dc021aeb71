/*
 * Receives the result of one app-open ad load for an AppOpenManager. On success it stores the ad
 * and its load time in the manager, attaches a paid-event listener and reports the manager to the
 * callback. On failure it only logs and passes the error message on.
 */
package ads

import android.util.Log
import adapi.AppOpenResultCallback
import app.dispatch.PaidEventListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenLoadCallback(
    val manager: AppOpenManager,
    callback: LoadCallbackWrapper?,
    val unitId: String?
) : AppOpenAd.AppOpenAdLoadCallback() {
    val callback: AppOpenResultCallback? = callback

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.d(AppOpenManager.TAG, "onAdFailedToLoad admob: $unitId " + loadAdError.message)
        // Failures are reported as NullPointerException because onFailure of AppOpenResultCallback takes
        // only that type.
        callback?.onFailure(NullPointerException("Load open ad " + loadAdError.message))
    }

    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        manager.ad = appOpenAd
        appOpenAd.setOnPaidEventListener(PaidEventListener(appOpenAd, 5))
        Log.d("Admob", "onAdLoaded: " + appOpenAd.responseInfo.mediationAdapterClassName)
        // isAdAvailable in AppOpenManager compares against this time, so a newly loaded ad only
        // counts as fresh once this is set.
        manager.loadTime = Date().time
        callback?.onSuccess(manager)
    }
}
