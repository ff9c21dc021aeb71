/*
 * Loads one native ad for an ad unit and renders it into a caller-supplied CustomNativeView.
 * load() creates the loader and attaches a NativeAdListener, which writes the loaded ad back into
 * the ad field. show() renders only once that field is set, so it should follow a successful load
 * callback.
 */
package app.nativead

import android.content.Context
import android.view.LayoutInflater
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.norribex.admodule.R
import com.norribex.admodule.manager.CustomNativeView
import com.google.android.gms.ads.nativead.MediaView
import adapi.NativeAdLoadCallback
import adapi.NativeAdController
import app.ads2.NativeAdManager
import app.util.gone
import app.nativead.NativeAdLayoutBinding

class NativeAdWrapper(val adUnitId: String) : NativeAdController {
    companion object {
        @JvmField
        val TAG: String = NativeAdManager.TAG

        /**
         * Only the custom view's non-null title, body, icon and call-to-action views are bound by
         * id; missing ones stay unset.
         */
        fun buildAdView(customNativeView: CustomNativeView): MaxNativeAdView {
            val customViewConfig = MaxNativeAdViewBinder.Builder(customNativeView.templateType).apply {
                customNativeView.primaryView?.let {
                    this.setTitleTextViewId(it.id)
                }

                customNativeView.tertiaryView?.let {
                    this.setBodyTextViewId(it.id)
                }

                customNativeView.iconView?.let {
                    this.setIconImageViewId(it.id)
                }

                customNativeView.callToActionView?.let {
                    this.setCallToActionButtonId(it.id)
                }

            }.build()
            return MaxNativeAdView(customViewConfig, customNativeView.context)
        }
    }

    var loader: MaxNativeAdLoader? = null
    /**
     * Null until the listener reports a loaded ad.
     */
    var ad: MaxAd? = null

    override fun show(customNativeView: CustomNativeView) {
        try {
            // The layout is attached to customNativeView at once, even if no ad is loaded yet.
            val binding = NativeAdLayoutBinding.inflate(LayoutInflater.from(customNativeView.context), customNativeView, true)
            buildAdView(customNativeView).apply adView@{
                val maxAd = this@NativeAdWrapper.ad
                if (maxAd != null) {
                    this@NativeAdWrapper.loader?.render(this, maxAd)
                    this.findViewById<MediaView>(R.id.media_view)?.gone()
                    binding.container.apply {
                        // Clearing first keeps repeated show() calls from stacking ad views.
                        removeAllViews();
                        addView(this@adView)
                    }
                    customNativeView.backgroundContainer?.apply {
                        this.removeAllViews()
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while inflating or rendering hides the whole custom view.
            customNativeView.gone()
            e.printStackTrace()
        }
    }

    override fun load(context: Context, callback: NativeAdLoadCallback?): NativeAdController {
        // Each call replaces any earlier loader.
        this.loader = MaxNativeAdLoader(adUnitId, context)
        this.loader?.setNativeAdListener(NativeAdListener(this, callback))
        this.loader?.loadAd()
        return this
    }

}
