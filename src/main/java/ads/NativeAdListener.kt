package ads

import android.util.Log
import adapi.NativeAdLoadCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import nativead.NativeAdPaidListener

/**
 * Kind 0 reports native ad loading of a [NativeAdPresenter].
 */
class NativeAdListener : AdListener {
    /**
     * kind decides how primary and secondary are cast. For 0 they are a nullable NativeAdLoadCallback and a
     * NativeAdPresenter.
     */
    val kind: Int
    val primary: Any?
    val secondary: Any?

    constructor(callback: NativeAdLoadCallback?, presenter: NativeAdPresenter) : super() {
        kind = 0
        primary = callback
        secondary = presenter
    }

    /**
     * Kind 0 does nothing beyond the AdListener defaults for clicks, closes, impressions and opens.
     */
    override fun onAdClicked() {
        when (kind) {
            else -> super.onAdClicked()
        }
    }

    override fun onAdClosed() {
        when (kind) {
            else -> super.onAdClosed()
        }
    }

    override fun onAdImpression() {
        when (kind) {
            else -> super.onAdImpression()
        }
    }

    override fun onAdOpened() {
        when (kind) {
            else -> super.onAdOpened()
        }
    }

    /**
     * Only kind 0 reacts here.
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
     * Kind 0 passes on only the message.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when (kind) {
            0 -> {
                Log.d(NativeAdPresenter.logTag, "onAdFailedToLoad: ${loadAdError.message} adUnitId")
                super.onAdFailedToLoad(loadAdError)
                (primary as NativeAdLoadCallback?)?.onAdFailed(loadAdError.message)
            }

        }
    }
}
