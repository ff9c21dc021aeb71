/*
 * Receives the outcome of one interstitial load for an InterstitialManager. Success stores the ad
 * in the manager, reports the manager to the callback and then attaches a paid-event listener.
 * Failure clears the stored ad and reports the message and code as an AdError.
 */
package ads

import android.util.Log
import adapi.AdLoadCallback
import aderror.AdError
import app.dispatch.PaidEventListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(
    val manager: InterstitialManager,
    callback: AdLoadCallback?
) : InterstitialAdLoadCallback() {
    val callback: AdLoadCallback? = callback

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d(InterstitialManager.TAG, "load: onLoadFailed " + manager.adUnitId)
        // Clearing here means a failed reload also drops any ad kept from an earlier load, so a
        // later show dismisses at once.
        manager.interstitialAd = null
        callback?.onAdFailed(AdError(loadAdError.message, loadAdError.code))
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d(InterstitialManager.TAG, "load: onLoaded " + manager.adUnitId)
        manager.interstitialAd = interstitialAd
        Log.d("Admob", "onAdLoaded: " + interstitialAd.responseInfo.mediationAdapterClassName)
        callback?.onAdLoaded(manager)
        interstitialAd.setOnPaidEventListener(PaidEventListener(interstitialAd, 6))
    }
}
