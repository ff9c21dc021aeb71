/*
 * Receives AdLoader events for native loads. A failure is logged and its message passed to the
 * caller's listener, while a success is only logged, because the loaded ad is delivered through
 * the forNativeAd callback.
 */
package ads2

import adapi.NativeAdLoadCallback
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdListener(val listener: NativeAdLoadCallback?) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        val TAG = NativeAdLoader.TAG
        Log.d(TAG, "onAdFailedToLoad: " + adError.message + " adUnitId")
        super.onAdFailedToLoad(adError)
        listener?.onAdFailed(adError.message)

    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        val TAG = NativeAdLoader.TAG
        Log.d(TAG, "onAdLoaded: success")
    }
}
