/*
 * A pass-through to loadNativeAd with the same arguments; it neither suspends nor launches a
 * coroutine itself.
 */
package app.admob

import android.app.Activity
import com.norribex.admodule.manager.CustomNativeView

/** Loads the placement [configKey]'s native ad into [nativeAdView] for the screen [tag]. */
internal fun AdViewModel.loadNativeAdAsync(activity: Activity, configKey: String, nativeAdView: CustomNativeView, tag: String) {
    loadNativeAd(activity, configKey, nativeAdView, tag)
}
