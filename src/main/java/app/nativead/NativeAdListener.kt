/*
 * Relays a native ad loader's results: a loaded ad is stored in the owning wrapper and reported,
 * while a failure passes only its message to the callback.
 */
package app.nativead

import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import adapi.NativeAdLoadCallback

class NativeAdListener(val owner: NativeAdWrapper, val callback: NativeAdLoadCallback?) : MaxNativeAdListener() {

    override fun onNativeAdLoaded(callback: MaxNativeAdView?, maxAd: MaxAd) {
        super.onNativeAdLoaded(callback, maxAd)
        Log.e("TAG", "onNativeAdLoaded: ${ maxAd.networkName }", )
        // Stored before notifying, so a show() call made from onAdLoaded finds the ad.
        owner.ad = maxAd
        this.callback?.onAdLoaded(owner)
    }


    override fun onNativeAdLoadFailed(p0: String, p1: MaxError) {
        super.onNativeAdLoadFailed(p0, p1)
        Log.e(NativeAdWrapper.TAG, "onNativeAdLoadFailed: ${ p1.message }", )
        this.callback?.onAdFailed(p1.message)
    }

}
