/*
 * Starts a Vungle ad load once initialization reports back, or forwards the initialization error,
 * choosing one of three paths by kind. Kind 0 casts ad to VungleInterstitialAdapter and extra to
 * MediationInterstitialListener. Kind 1 builds a RelativeLayout and sizes it from an AdSize. Any
 * other kind works through a VungleAdHolder. The fields ad, config and extra hold values of
 * different types for each kind, and each branch casts them back, so the constructor arguments
 * must fit the kind.
 */
package app.ads

import registry.InstanceHolder

import adinit.InitListener

import android.content.Context
import android.util.Log
import android.widget.RelativeLayout

import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationInterstitialListener
import com.vungle.ads.K_2
import com.vungle.ads.N_2
import com.vungle.ads.T0_2
import com.vungle.ads.d_2
import com.vungle.ads.e1_2
import com.vungle.mediation.VungleInterstitialAdapter

import adlisteners.BannerEventRelay

import adholders.VungleAdHolder

class VungleAdLoader : InitListener {
    /**
     * Takes kind from the caller and stores listener as config and bundle as extra, so loadAd's
     * kind 0 branch and its holder branch read config as d_2.
     */
    constructor(
        ad: K_2,
        context: Context,
        placementId: String,
        listener: d_2,
        bundle: Any?,
        kind: Int,
    ) {
        this.ad = ad
        this.context = context
        this.placementId = placementId
        this.config = listener
        this.extra = bundle
        this.kind = kind
    }

    /**
     * Always sets kind 1, keeping adSize in config and bannerAd in extra for the casts in the kind
     * 1 branches.
     */
    constructor(
        adapter: VungleInterstitialAdapter,
        context: Context,
        adSize: AdSize,
        bannerAd: T0_2,
        placementId: String,
    ) {
        this.kind = 1
        this.ad = adapter
        this.context = context
        this.config = adSize
        this.extra = bannerAd
        this.placementId = placementId
    }

    private val ad: K_2
    private val config: Any
    private val context: Context
    private val extra: Any?
    private val placementId: String
    private val kind: Int

    override fun onError(adError: AdError) {
        when (kind) {
            0 -> {
                val interstitialAdapter = ad as VungleInterstitialAdapter
                val interstitialListener = extra as MediationInterstitialListener
                interstitialListener.onAdFailedToLoad(interstitialAdapter, adError)
                Log.w(VungleMediationAdapter.TAG, adError.toString())
            }
            1 -> {
                val bannerAdapter = ad as VungleInterstitialAdapter
                Log.w(VungleMediationAdapter.TAG, adError.toString())
                // Here the failure reaches a listener only when this lookup is non-null; otherwise
                // it is only logged.
                if (VungleInterstitialAdapter.j(bannerAdapter) != null) {
                    VungleInterstitialAdapter.j(bannerAdapter).onAdFailedToLoad(bannerAdapter, adError)
                }
            }
            else -> {
                val nativeHolder = ad as VungleAdHolder
                Log.w(VungleMediationAdapter.TAG, adError.toString())
                nativeHolder.loadCallback.onFailure(adError)
            }
        }
    }

    override fun loadAd() {
        val context = this.context
        when (kind) {
            0 -> {
                val interstitialAd =
                    N_2(context, placementId, config as d_2)
                val interstitialHost = ad as VungleInterstitialAdapter
                VungleInterstitialAdapter.n(interstitialHost, interstitialAd)
                VungleInterstitialAdapter.i(interstitialHost).setAdListener(InstanceHolder(interstitialHost, 3))
                VungleInterstitialAdapter.i(interstitialHost).load(null)
            }
            1 -> {
                val bannerLayout = RelativeLayout(context)
                val bannerAdapter = ad as VungleInterstitialAdapter
                VungleInterstitialAdapter.m(bannerAdapter, bannerLayout)
                val requestedSize = config as AdSize
                // When the AdSize gives no positive pixel height, the height of configuredSize is
                // scaled by screen density and rounded, so a height of 50 at density 2.75 gives
                // 137.5, which rounds to 138 pixels.
                var heightPx = requestedSize.getHeightInPixels(context)
                val configuredSize = extra as T0_2
                if (heightPx <= 0) heightPx = Math.round(configuredSize.height * context.resources.displayMetrics.density)
                val widthPx = requestedSize.getWidthInPixels(context)
                val layoutParams = RelativeLayout.LayoutParams(widthPx, heightPx)
                VungleInterstitialAdapter.h(bannerAdapter).layoutParams = layoutParams
                VungleInterstitialAdapter.l(bannerAdapter, e1_2(context, placementId, configuredSize))
                VungleInterstitialAdapter.g(bannerAdapter).setAdListener(BannerEventRelay(bannerAdapter))
                // -2 is WRAP_CONTENT, and rules 14 and 15 are CENTER_HORIZONTAL and
                // CENTER_VERTICAL, with -1 meaning TRUE, so the ad view sits centered inside the
                // sized layout.
                val bannerLayoutParams = RelativeLayout.LayoutParams(-2, -2)
                bannerLayoutParams.addRule(14, -1)
                bannerLayoutParams.addRule(15, -1)
                VungleInterstitialAdapter.h(bannerAdapter).addView(
                    VungleInterstitialAdapter.g(bannerAdapter),
                    bannerLayoutParams
                )
                // Loading starts only after the ad view has its listener and has been added to the
                // layout.
                VungleInterstitialAdapter.g(bannerAdapter).load(null)
            }
            else -> {
                val nativeHolder = ad as VungleAdHolder
                // Each load replaces the holder's vungleAd and registers the holder itself as its
                // listener, then passes extra to load as a String that may be null.
                nativeHolder.vungleAd = N_2(context, placementId, config as d_2)
                nativeHolder.vungleAd.setAdListener(nativeHolder)
                nativeHolder.vungleAd.load(extra as String?)
            }
        }
    }
}
