/*
 * A FrameLayout that inflates a native-ad template into itself and keeps references to that
 * template's views for the loaders to fill. The template comes from the ad_view_layout attribute
 * at construction. Setting templateType later swaps it, which re-inflates the view and rebinds
 * every reference.
 */
package com.norribex.admodule.manager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.norribex.admodule.R

/**
 * The container a screen puts where a native ad may show. Its template (attribute ad_view_layout,
 * by default admob_native_ad_view) is inflated into it; the loaders fill the template's views.
 */
class CustomNativeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var templateType: Int = R.layout.admob_native_ad_view
        set(value) {
            // The nativeAdView check makes the first assignment inflate even when the ID equals
            // the default. At init the field already holds admob_native_ad_view, but nothing has
            // been inflated yet.
            if (field != value || nativeAdView == null) {
                field = value
                inflateTemplate()
            }
        }

    var nativeAdView: NativeAdView? = null
    var primaryView: TextView? = null
    var secondaryView: TextView? = null
    var tertiaryView: TextView? = null
    var iconView: ImageView? = null
    var callToActionView: TextView? = null
    var ratingBar: RatingBar? = null
    var mediaView: MediaView? = null
    var backgroundContainer: ViewGroup? = null

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomNativeView)
        templateType = attributes.getResourceId(R.styleable.CustomNativeView_ad_view_layout, R.layout.admob_native_ad_view)
        // The TypedArray must be recycled once the value has been read from it.
        attributes.recycle()
    }

    private fun inflateTemplate() {
        // Clears the previous template so that a switch replaces it instead of stacking a second
        // copy.
        removeAllViews()
        LayoutInflater.from(context).inflate(templateType, this, true)
        // Each lookup gives null when the template has no view with that ID, so users of these
        // fields must check for null.
        nativeAdView = findViewById(R.id.native_ad_view)
        primaryView = findViewById(R.id.primary)
        secondaryView = findViewById(R.id.secondary)
        tertiaryView = findViewById(R.id.body)
        iconView = findViewById(R.id.icon)
        callToActionView = findViewById(R.id.cta)
        mediaView = findViewById(R.id.media_view)
        backgroundContainer = findViewById(R.id.background)
    }

    /** Nothing to show: the container takes no room. */
    fun hide() {
        visibility = View.GONE
    }

    companion object {
        /** An app-store ad names its store and no advertiser. */
        @JvmStatic
        fun isStoreAd(nativeAd: NativeAd): Boolean =
            !nativeAd.store.isNullOrEmpty() && nativeAd.advertiser.isNullOrEmpty()
    }
}
