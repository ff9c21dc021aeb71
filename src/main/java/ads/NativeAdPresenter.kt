/*
 * Loads a native ad through the Google Mobile Ads AdLoader and binds its headline, body, call to
 * action, icon, store or advertiser text and star rating into the views of a CustomNativeView.
 * load keeps the most recently delivered ad in nativeAd and passes the presenter to the callback.
 * show later reads that field, so it does nothing until a load has delivered an ad. Load failures
 * and other ad events go to a NativeAdListener built with the same callback and presenter, and
 * each ad's paid events are posted to the AdCenter event bus as revenue.
 */
package ads

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.norribex.admodule.manager.CustomNativeView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import adapi.NativeAdLoadCallback
import adapi.NativeAdController
import app.ads2.NativeAdManager
import java.util.Locale

class NativeAdPresenter(private val adUnitId: String?) : NativeAdController {
    companion object {
        val logTag = NativeAdManager.TAG
    }

    /**
     * Null until the first ad arrives, then overwritten by each later ad.
     */
    var nativeAd: NativeAd? = null
    override fun load(context: Context, callback: NativeAdLoadCallback?): NativeAdController {
        // Without a unit id nothing is requested, and the callback is never called.
        val unitId = adUnitId ?: return this
        val adLoader = AdLoader.Builder(context, unitId).forNativeAd { ad: NativeAd ->
            // Each delivered ad replaces the stored one before the callback shows it, so show
            // always binds the latest.
            this.nativeAd = ad
            callback?.onAdLoaded(this)
            // Revenue goes from micros to whole currency units, e.g. 2,500,000 micros becomes 2.5,
            // and a missing adapter class name is sent as an empty string.
            ad.setOnPaidEventListener { adValue: AdValue ->
                AdCenter.instance.eventBus.post(
                    AdImpressionEvent(
                        3,
                        ad.responseInfo?.mediationAdapterClassName ?: "",
                        adValue.valueMicros.toDouble() / 1000000,
                        adValue.currencyCode
                    )
                )
            }
        }
            .withAdListener(NativeAdListener(callback, this))
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setMediaAspectRatio(2)
                    .setAdChoicesPlacement(1)
                    .build()
            ).build()
        val adRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)
        return this
    }

    override fun show(view: CustomNativeView) {
        try {
            // A null unit id means load never requested an ad, so there is nothing to show.
            if (adUnitId == null) return
            val nativeAd = nativeAd ?: return
            val store = nativeAd.store
            val advertiser = nativeAd.advertiser
            val headline = nativeAd.headline
            val body = nativeAd.body
            val cta = nativeAd.callToAction
            val starRating = nativeAd.starRating
            val icon = nativeAd.icon
            // All binding needs the NativeAdView, so without it the method returns before touching
            // any view.
            val nativeAdView = view.nativeAdView ?: return
            if (view.callToActionView != null) nativeAdView.callToActionView =
                view.callToActionView
            if (view.primaryView != null) nativeAdView.headlineView = view.primaryView
            if (view.mediaView != null) nativeAdView.mediaView = view.mediaView
            var valueText: String? = ""
            if (view.secondaryView != null) view.secondaryView!!.visibility = View.VISIBLE
            // The secondary view shows the store name when isStoreAd reports true, or else the
            // advertiser when that is non-empty; otherwise it keeps the empty valueText.
            if (CustomNativeView.isStoreAd(nativeAd)) {
                nativeAdView.storeView = view.secondaryView
                valueText = store
            } else if (!TextUtils.isEmpty(advertiser)) {
                nativeAdView.advertiserView = view.secondaryView
                valueText = advertiser
            }
            if (view.primaryView != null) view.primaryView!!.text =
                headline
            if (view.callToActionView != null) {
                view.callToActionView?.textSize = 18f
                // Lower-case the call to action and capitalise its first letter
                val formattedCta = try {
                    // For example, "INSTALL NOW" becomes "Install now"; an empty string makes
                    // first() throw, the catch yields null, and the raw cta is shown.
                    cta?.lowercase(Locale.ROOT)?.let { it.replaceFirst(it.first(), it.first().uppercaseChar()) }
                } catch (e: java.lang.Exception) {
                    null
                }
                view.callToActionView?.text = formattedCta ?: cta
                view.callToActionView?.isAllCaps = false
            }
            // The rating bar is used only when there is no secondary view, and then only for a
            // positive star rating.
            if (view.secondaryView != null) {
                view.secondaryView!!.text = valueText
                view.secondaryView!!.visibility = View.VISIBLE
                if (view.ratingBar != null) {
                    view.ratingBar!!.visibility = View.GONE
                }
            } else if (starRating != null && starRating > 0) {
                if (view.ratingBar != null) {
                    view.ratingBar!!.visibility = View.VISIBLE
                }
                if (view.ratingBar != null) {
                    view.ratingBar!!.max = 5
                }
                if (view.ratingBar != null) nativeAdView.starRatingView =
                    view.ratingBar
            }
            if (icon != null) {
                if (view.iconView != null) {
                    view.iconView!!.visibility = View.VISIBLE
                }
                if (view.iconView != null) {
                    view.iconView!!.setImageDrawable(icon.drawable)
                }
            } else {
                // INVISIBLE hides the icon but keeps its space in the layout.
                if (view.iconView != null) {
                    view.iconView!!.visibility = View.INVISIBLE
                }
            }
            if (view.tertiaryView != null) {
                view.tertiaryView!!.text = body
                nativeAdView.bodyView = view.tertiaryView
            }
            // Called after every asset view has been assigned to nativeAdView.
            nativeAdView.setNativeAd(this.nativeAd ?: return)
        } catch (e: Exception) {
            Log.d(logTag, "show: " + e.message)
            e.printStackTrace()
        }
    }
}
