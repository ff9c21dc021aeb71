/*
 * Loads and shows an interstitial for a fixed ad unit: load stores the result through
 * InterstitialLoadCallback, and show displays it with a kind 1 FullScreenCallbackAdapter that
 * reports events to the listener and clears the ad on dismissal or failure.
 */
package ads

import android.app.Activity
import adapi.AdShowListener
import adapi.InterstitialController
import adapi.AdLoadCallback
import aderror.AdError
import app.ads2.AdTags
import com.norribex.admodule.enums.AdNetwork
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialManager(
    val adUnitId: String?
) : InterstitialController {
    var interstitialAd: InterstitialAd? = null
    var callback: AdShowListener? = null

    override fun load(activity: Activity, adLoadCallback: AdLoadCallback?): InterstitialController {
        if (adUnitId != null) {
            InterstitialAd.load(
                activity,
                adUnitId.trim(),
                AdRequest.Builder().build(),
                InterstitialLoadCallback(this, adLoadCallback)
            )
        } else {
            // A null unit id fails at once with code -1 and sends no request.
            adLoadCallback?.onAdFailed(AdError("unitId null", -1))
        }
        return this
    }

    override fun show(activity: Activity, callback: AdShowListener?) {
        // Having nothing to show is reported as an immediate dismissal, so callers carry on as if
        // the ad had closed.
        if (adUnitId == null || interstitialAd == null) {
            callback?.onAdDismissed(AdNetwork.ADMOB)
            return
        }
        this.callback = callback
        // A new adapter is attached on each show; callback is stored first because the adapter
        // reads it from this manager.
        interstitialAd!!.setFullScreenContentCallback(FullScreenCallbackAdapter(this, 1))
        interstitialAd?.show(activity)
    }

    companion object {
        val TAG: String = AdTags.INTERSTITIAL_TAG
    }
}
