/*
 * Loads and shows one Ad Manager interstitial through the InterstitialController interface. load
 * starts a coroutine in the activity's lifecycle scope, loadAd suspends it until
 * InterstitialLoadCallback resumes with the ad or an AdError, and the outcome is stored in ad and
 * reported to the listener field. show reads that stored ad, so it only displays something once a
 * load has succeeded; otherwise the show callback is told it failed.
 */
package ads2

import adapi.AdLoadCallback
import adapi.AdShowListener
import adapi.InterstitialController
import aderror.AdError
import ads.FullScreenCallbackAdapter
import android.app.Activity
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.ads2.AdTags
import app.either.Either
import app.either.Left
import app.either.Right
import com.norribex.admodule.enums.AdNetwork
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import androidx.activity.ComponentActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class InterstitialAdManager(val adUnitId: String?) : InterstitialController {

     /**
      * The last loaded ad. It stays null until a load succeeds and is set back to null when a load
      * fails.
      */
     var ad: AdManagerInterstitialAd? = null
    var listener: AdLoadCallback? =null

    /**
     * Set only in show, just before the full-screen callback adapter is attached and the ad is
     * displayed.
     */
    var showCallback: AdShowListener? = null

    companion object {
        val TAG = AdTags.TAG
    }

    /**
     * The activity must be a ComponentActivity, since its lifecycleScope runs the load; any other activity
     * throws ClassCastException here. The load is tied to that scope and stops if the scope is
     * cancelled.
     */
    override fun load(activity: Activity, listener: AdLoadCallback?): InterstitialController {
        (activity as ComponentActivity).lifecycleScope.launch {
            // The listener goes into the shared field instead of being captured locally. If load
            // is called again before an earlier load finishes, each result goes to the listener
            // given last.
            this@InterstitialAdManager.listener=listener
            val result = loadAd(activity)
            when (result) {
                is Right -> {
                    val interstitialAd = result.value
                    Log.d(TAG, "load: onLoaded $adUnitId")
                    ad = interstitialAd
                    this@InterstitialAdManager.listener?.onAdLoaded(this@InterstitialAdManager)
                }

                is Left -> {
                    Log.d(TAG, "load: onLoaded $adUnitId")
                    ad = null
                    this@InterstitialAdManager.listener?.onAdFailed(result.value)
                }
            }
        }
        return this
    }


    /**
     * Turns the SDK's callback-based load into one suspended result. A null adUnitId resumes at
     * once with a Left carrying code -1, and no request is made.
     */
    private suspend fun loadAd(activity: Activity): Either<AdError, AdManagerInterstitialAd> {
        return suspendCancellableCoroutine { continuation ->
            if (adUnitId != null) {
                AdManagerInterstitialAd.load(
                    activity,
                    adUnitId,
                    AdManagerAdRequest.Builder().build(),
                    InterstitialLoadCallback(continuation)
                )
            } else {
                // Guards against resuming a coroutine that is no longer active.
                if (continuation.isActive) {
                    continuation.resume(Left(AdError("adUnit null", -1)))
                }
            }
        }
    }

    override fun show(activity: Activity, callback: AdShowListener?) {
        // Showing needs both an ad unit and a loaded ad. Otherwise this show's callback hears the
        // failure.
        if (adUnitId != null && ad != null) {
            showCallback = callback
            // The adapter is attached before show so that it receives the full-screen events of
            // this display.
            ad?.fullScreenContentCallback = FullScreenCallbackAdapter(this, 3)
            ad?.show(activity)
        } else {
            callback?.onShowFailed(AdNetwork.ADX)
        }
    }
}
