package ads

import android.util.Log
import adapi.AdCallback
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.zzf
import com.google.android.gms.ads.formats.zzg
import com.google.android.gms.ads.formats.zzi
import com.google.android.gms.ads.mediation.MediationNativeListener
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.internal.ads.zzbgx
import nativead.NativeAdPaidListener

/**
 * Kind 1 forwards events of a mediation adapter to its [MediationNativeListener];
 * kind 0 reports native ad loading of a [NativeAdPresenter].
 */
class NativeAdListener : AdListener, zzi, zzg, zzf {
    /**
     * kind decides how primary and secondary are cast. For 1 they are the adapter and a
     * MediationNativeListener. For 0 they are a nullable AdCallback and a NativeAdPresenter.
     */
    val kind: Int
    val primary: Any?
    val secondary: Any?

    constructor(adapter: AbstractAdViewAdapter, listener: MediationNativeListener) : super() {
        kind = 1
        primary = adapter
        secondary = listener
    }

    constructor(callback: AdCallback?, presenter: NativeAdPresenter) : super() {
        kind = 0
        primary = callback
        secondary = presenter
    }

    /**
     * Only kind 1 forwards clicks, closes, impressions and opens. Kind 0 does nothing beyond the
     * base class.
     */
    override fun onAdClicked() {
        when (kind) {
            1 -> (secondary as MediationNativeListener).onAdClicked(primary as AbstractAdViewAdapter)
            else -> super.onAdClicked()
        }
    }

    override fun onAdClosed() {
        when (kind) {
            1 -> (secondary as MediationNativeListener).onAdClosed(primary as AbstractAdViewAdapter)
            else -> super.onAdClosed()
        }
    }

    override fun onAdImpression() {
        when (kind) {
            1 -> (secondary as MediationNativeListener).onAdImpression(primary as AbstractAdViewAdapter)
            else -> super.onAdImpression()
        }
    }

    override fun onAdOpened() {
        when (kind) {
            1 -> (secondary as MediationNativeListener).onAdOpened(primary as AbstractAdViewAdapter)
            else -> super.onAdOpened()
        }
    }

    /**
     * Only kind 0 reacts here. For kind 1, the mediation listener hears about loads only through
     * zza.
     */
    override fun onAdLoaded() {
        when (kind) {
            0 -> {
                super.onAdLoaded()
                Log.d(NativeAdPresenter.logTag, "onAdLoaded: success")
                val presenter = secondary as NativeAdPresenter
                // If nativeAd is still null, no paid-event listener is attached.
                presenter.nativeAd?.let {
                    Log.d("Admob", "onAdLoaded: " + it.responseInfo?.mediationAdapterClassName)
                    it.setOnPaidEventListener(NativeAdPaidListener(6, it, presenter))
                }
            }
        }
    }

    /**
     * Kind 0 passes on only the message, while the mediation listener gets the whole LoadAdError.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when (kind) {
            0 -> {
                Log.d(NativeAdPresenter.logTag, "onAdFailedToLoad: ${loadAdError.message} adUnitId")
                super.onAdFailedToLoad(loadAdError)
                (primary as AdCallback?)?.onAdFailed(loadAdError.message)
            }

            else -> (secondary as MediationNativeListener).onAdFailedToLoad(primary as AbstractAdViewAdapter, loadAdError)
        }
    }

    /**
     * Copies the fields of the UnifiedNativeAd into a new mapper and hands it, with the adapter,
     * to the mediation listener.
     */
    override fun zza(unifiedNativeAd: UnifiedNativeAd) {
        val builder: UnifiedNativeAdMapper = com.google.ads.mediation.a_2()
        builder.setHeadline(unifiedNativeAd.zzh())
        builder.setImages(unifiedNativeAd.zzk())
        builder.setBody(unifiedNativeAd.zzf())
        builder.setIcon(unifiedNativeAd.zzb())
        builder.setCallToAction(unifiedNativeAd.zzg())
        builder.setAdvertiser(unifiedNativeAd.zze())
        builder.starRating = unifiedNativeAd.zzc()
        builder.store = unifiedNativeAd.zzj()
        builder.price = unifiedNativeAd.zzi()
        builder.zzd(unifiedNativeAd.zzd())
        // With both overrides on, the mapper takes over impression recording and click handling
        // itself.
        builder.overrideImpressionRecording = true
        builder.overrideClickHandling = true
        builder.zze(unifiedNativeAd.zza())
        (secondary as MediationNativeListener).onAdLoaded(primary as AbstractAdViewAdapter, builder)
    }

    /**
     * These casts assume kind 1; a kind 0 instance reaching this method or zzc throws
     * ClassCastException.
     */
    override fun zzb(ad: zzbgx, name: String) {
        (secondary as MediationNativeListener).zze(primary as AbstractAdViewAdapter, ad, name)
    }

    override fun zzc(ad: zzbgx) {
        (secondary as MediationNativeListener).zzd(primary as AbstractAdViewAdapter, ad)
    }
}
