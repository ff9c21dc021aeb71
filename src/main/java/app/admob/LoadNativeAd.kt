/*
 * Fills a native ad container for a named placement and hides it when ads are disabled, the
 * placement is missing or disabled, or no ad units exist. A preloaded ad, keyed by the placement's
 * ad unit or by the name, is shown first. After that, the per-screen load state decides between
 * the native manager's normal load and a fresh fetch through showNativeAd.
 */
package app.admob

import android.app.Activity
import android.view.View
import com.norribex.admodule.manager.CustomNativeView

fun AdViewModel.loadNativeAd(
    activity: Activity,
    name: String,
    nativeAdContainer: CustomNativeView,
    nameScreen: String,
) {
    val hasAd = with(admobManager) {
        with(nativeManager) {
            // Falls back to the raw name as the key when the placement or its adsUnit is absent.
            preloadedAds.containsKey(findPlacementItem(name, configManager)?.adsUnit ?: name)
        }
    }
    if (hasAd) {
        admobManager.nativeManager.loadNativeAd(name, nativeAdContainer, admobManager.configManager)
    }

    with(admobManager) {
        with(nativeManager) {
            with(configManager) {
                val adManager = currentAdManager()
                if (adManager == null || !isAdsEnabled()) {
                    nativeAdContainer.hide()
                    return
                }

                val item = getPlacement(adManager, name) ?: kotlin.run {
                    nativeAdContainer.hide()
                    return
                }

                if (!(item.enable)) {
                    nativeAdContainer.hide()
                    return
                }

                val interval = adManager.nativeInterval

                val nativeLoadState = getNativeAdState(nameScreen)
                // Reloads only after an earlier load and once nativeInterval has passed: with an
                // interval of 30000 and 45000 ms since the load, it reloads, while a screen that
                // never loaded takes the normal path.
                val shouldReload = nativeLoadState.isLoaded &&
                        (System.currentTimeMillis() - nativeLoadState.timeLoaded >= interval)

                if (!shouldReload) {
                    nativeManager.loadNativeAd(name, nativeAdContainer, configManager)
                } else {
                    val adsUnits = getAdsUnits(adManager, item.adsUnit)
                    if (adsUnits != null && adsUnits.isNotEmpty()) {
                        nativeAdContainer.visibility = View.VISIBLE
                        showNativeAd(
                            activity,
                            item.adsUnit ?: name,
                            ArrayList(adsUnits),
                            nameScreen,
                            nativeAdContainer,
                            configManager
                        )
                    } else {
                        nativeAdContainer.hide()
                    }
                }
            }
        }
    }
}
