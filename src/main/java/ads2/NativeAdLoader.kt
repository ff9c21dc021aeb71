/*
 * Loads one Ad Manager native ad and binds it into a CustomNativeView. load builds an AdLoader
 * whose ad callback is a NativeAdPaidListener holding this loader and the caller's listener, with
 * NativeAdListener handling failures, and sends a single request. With a null adUnitId it makes no
 * request and calls no listener. show takes whatever ad is in nativeAd, registers the view's asset
 * views on its nativeAdView, fills them from the ad and attaches the ad last.
 */
package ads2

import adapi.NativeAdLoadCallback
import adapi.NativeAdController
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.ads2.NativeAdManager
import nativead.NativeAdPaidListener
import com.norribex.admodule.R
import com.norribex.admodule.manager.CustomNativeView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class NativeAdLoader(private val adUnitId: String?) : NativeAdController {
    /**
     * Read by show. This class never assigns it, so show draws nothing until it is set from
     * outside.
     */
    var nativeAd: NativeAd? = null

    override fun load(
        context: Context,
        listener: NativeAdLoadCallback?
    ): NativeAdController {
        if (adUnitId != null) {
            AdLoader.Builder(context, adUnitId)
                .forNativeAd(
                    NativeAdPaidListener(
                        7,
                        this,
                        listener
                    )
                )
                .withAdListener(
                    NativeAdListener(listener)
                )
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setMediaAspectRatio(3)
                        .setAdChoicesPlacement(1)
                        .build()
                )
                .build()
                .loadAd(AdManagerAdRequest.Builder().build())
        }
        // Returned at once. The ad arrives later through the callbacks, so the return of load does
        // not mean an ad is ready.
        return this
    }

    override fun show(view: CustomNativeView) {
        // Any exception during binding is logged and swallowed, so a broken view leaves the ad
        // partly bound instead of crashing the caller.
        try {
            // The template is set even when there is no ad or no ad unit.
            view.templateType = R.layout.admob_native_ad_view
            if (adUnitId != null) {
                // The ad's fields are read once up front, and the binding below uses only these
                // locals.
                nativeAd?.let { nativeAd ->
                    var advertiserName: String?
                    val store = nativeAd.store
                    val advertiser = nativeAd.advertiser
                    val headline = nativeAd.headline
                    val body = nativeAd.body
                    val cta = nativeAd.callToAction
                    val starRating = nativeAd.starRating
                    val icon = nativeAd.icon
                    view.nativeAdView?.let { nativeAdView ->
                        if (view.callToActionView != null) {
                            nativeAdView.setCallToActionView(view.callToActionView)
                        }
                        if (view.primaryView != null) {
                            nativeAdView.setHeadlineView(view.primaryView)
                        }
                        if (view.mediaView != null) {
                            nativeAdView.mediaView = view.mediaView
                        }
                        // The secondary view is made visible whenever it exists, before the code
                        // decides which text it gets.
                        if (view.secondaryView != null) view.secondaryView?.visibility =
                            View.VISIBLE
                        // The secondary line uses the store name for store ads, then a non-empty
                        // advertiser. Otherwise it gets an empty string, and no asset view is
                        // registered for it.
                        if (CustomNativeView.isStoreAd(nativeAd)) {
                            nativeAdView.setStoreView(view.secondaryView)
                            advertiserName = store
                        } else if (!(TextUtils.isEmpty(advertiser))) {
                            advertiserName = advertiser
                            nativeAdView.setAdvertiserView(view.secondaryView)
                        } else {
                            advertiserName = ""
                        }
                        if (view.primaryView != null) view.primaryView!!.text =
                            headline
                        if (view.callToActionView != null) view.callToActionView!!.text =
                            cta
                        // Secondary text and star rating share one slot. When a secondary view
                        // exists, the rating bar is hidden whatever the ad's rating is.
                        if (view.secondaryView != null) {
                            view.secondaryView!!.text =
                                advertiserName
                            view.secondaryView!!.visibility = View.VISIBLE
                            if (view.ratingBar != null) {
                                view.ratingBar!!.visibility = View.GONE
                            }
                        } else if (starRating != null && starRating.toDouble() > 0) {
                            if (view.ratingBar != null) {
                                view.ratingBar!!.visibility = View.VISIBLE
                            }
                            if (view.ratingBar != null) {
                                view.ratingBar!!.max = 5
                            }
                            if (view.ratingBar != null) {
                                nativeAdView.setStarRatingView(view.ratingBar)
                            }
                        }
                        if (icon != null) {
                            if (view.iconView != null) {
                                view.iconView!!.visibility = View.VISIBLE
                            }
                            if (view.iconView != null) {
                                view.iconView!!.setImageDrawable(icon.drawable)
                            }
                        } else {
                            if (view.iconView != null) {
                                view.iconView!!.visibility = View.INVISIBLE
                            }
                        }
                        // The body text is bound only when the view has a tertiary slot.
                        if (view.tertiaryView != null) {
                            view.tertiaryView!!.text = body
                            nativeAdView.setBodyView(view.tertiaryView)
                        }
                        // Called after every asset view is registered, so the SDK links those
                        // views when the ad is attached.
                        nativeAdView.setNativeAd(nativeAd)
                    }
                }
            }
        } catch (e: Exception) {
            Log.d(TAG, "show: " + e.message)
            e.printStackTrace()
        }
    }

    companion object {
        val TAG = NativeAdManager.TAG
    }
}
