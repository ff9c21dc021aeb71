/*
 * Connects native ad loading and paid events to the app's ad event bus. One class covers both
 * roles, chosen by kind.
 */
package nativead

import adapi.NativeAdLoadCallback
import ads.AdCenter
import ads.AdImpressionEvent
import ads.NativeAdPresenter
import ads2.NativeAdLoader
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Kind 6 reports the paid events of [ad] (loaded by a NativeAdPresenter) to AdCenter. Kind 7
 * takes the native ad the ad-manager NativeAdLoader loaded, keeps it there, reports its paid
 * events and tells the load's callback.
 */
class NativeAdPaidListener(
    private val kind: Int,
    private val ad: Any?,
    private val owner: Any?
) : OnPaidEventListener, NativeAd.OnNativeAdLoadedListener {

    override fun onPaidEvent(adValue: AdValue) {
        // For kind 6 the ad is held directly. For any other kind, the loader's ad is read at the
        // time of the event.
        val nativeAd = when (kind) {
            6 -> ad as NativeAd
            else -> (ad as NativeAdLoader).nativeAd
        }
        // The event carries 3 for kind 6 and 4 for kind 7. A value of 1500000 micros becomes 1.5,
        // and a missing response gives an empty adapter name.
        AdCenter.instance.eventBus.post(
            AdImpressionEvent(
                kind - 3,
                nativeAd?.responseInfo?.mediationAdapterClassName ?: "",
                adValue.valueMicros.toDouble() / 1000000,
                adValue.currencyCode
            )
        )
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val loader = ad as NativeAdLoader
        // The ad is stored before the listener is attached, so a paid event for kind 7 finds it on
        // the loader. A null owner gets no callback.
        loader.nativeAd = nativeAd
        nativeAd.setOnPaidEventListener(this)
        (owner as NativeAdLoadCallback?)?.onAdLoaded(loader)
    }
}
