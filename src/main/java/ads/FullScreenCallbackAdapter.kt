/*
 * Routes full-screen content events to one of four manager types chosen by kind. Kind 0 casts
 * owner to AppOpenManager, 1 to InterstitialManager, 2 to SecondaryAppOpenManager and any other
 * value to InterstitialAdManager. Each branch updates that manager's ad reference and show state
 * and forwards the event to its listener. owner must match kind, or the cast throws
 * ClassCastException.
 */
package ads

import android.util.Log
import ads2.InterstitialAdManager
import ads2.SecondaryAppOpenManager
import com.norribex.admodule.enums.AdNetwork
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenCallbackAdapter(
    val owner: Any,
    val kind: Int
) : FullScreenContentCallback() {

    /**
     * Every branch drops the ad reference on dismissal, so each manager must load again before it
     * can show.
     */
    override fun onAdDismissedFullScreenContent() {
        when (kind) {
            0 -> {
                val manager = owner as AppOpenManager
                manager.ad = null
                manager.isLoading = false
                manager.callback?.onAdDismissed(AdNetwork.ADMOB)
                // Stamping the time on close restarts the interval that AppOpenManager.show checks
                // from the moment the ad goes away.
                manager.lastShowTime = System.currentTimeMillis()
            }

            1 -> {
                super.onAdDismissedFullScreenContent()
                val manager = owner as InterstitialManager
                Log.d(InterstitialManager.TAG, "onAdDismissedFullScreenContent:" + manager.adUnitId)
                manager.callback?.onAdDismissed(AdNetwork.ADMOB)
                manager.interstitialAd = null
            }

            2 -> {
                val manager = owner as SecondaryAppOpenManager
                manager.ad = null
                // Resets the flag set in onAdShowedFullScreenContent for kind 2.
                manager.isShowing = false
                manager.callback?.onAdDismissed(AdNetwork.ADMOB)
                manager.lastShowTime = System.currentTimeMillis()
            }

            else -> {
                super.onAdDismissedFullScreenContent()
                val manager = owner as InterstitialAdManager
                Log.d(InterstitialAdManager.TAG, "onAdDismissedFullScreenContent:" + manager.adUnitId)
                manager.ad = null
                // Only the fallback branch reports AdNetwork.ADX; the others report ADMOB.
                manager.showCallback?.onAdDismissed(AdNetwork.ADX)
            }
        }
    }

    /**
     * Kinds 0 and 2 pass the error message and the others pass the numeric code as a string; kind
     * 2 alone keeps its ad reference after a failed show.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (kind) {
            0 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                val manager = owner as AppOpenManager
                manager.isLoading = false
                manager.ad = null
                manager.callback?.onAdFailedToShow(adError.message)
            }

            1 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                val manager = owner as InterstitialManager
                Log.d(InterstitialManager.TAG, "onAdFailedToShowFullScreenContent:" + manager.adUnitId)
                manager.callback?.onAdFailedToShow(adError.code.toString())
                manager.interstitialAd = null
            }

            2 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                val manager = owner as SecondaryAppOpenManager
                manager.callback?.onAdFailedToShow(adError.message)
            }

            else -> {
                super.onAdFailedToShowFullScreenContent(adError)
                val manager = owner as InterstitialAdManager
                Log.d(InterstitialAdManager.TAG, "onAdFailedToShowFullScreenContent:" + manager.adUnitId)
                manager.ad = null
                manager.showCallback?.onAdFailedToShow(adError.code.toString())
            }
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (kind) {
            0 -> {
                super.onAdShowedFullScreenContent()
                val manager = owner as AppOpenManager
                // isLoading true keeps AppOpenManager.show from displaying again until dismissal
                // or failure resets it, and clearing ad makes isAdAvailable false while this ad is
                // on screen.
                manager.isLoading = true
                manager.ad = null
                manager.lastShowTime = System.currentTimeMillis()
                manager.callback?.onAdShowed(AdNetwork.ADMOB)
            }

            1 -> {
                super.onAdShowedFullScreenContent()
                val manager = owner as InterstitialManager
                Log.d(InterstitialManager.TAG, "onAdShowedFullScreenContent:" + manager.adUnitId)
                manager.callback?.onAdShowed(AdNetwork.ADMOB)
            }

            2 -> {
                super.onAdShowedFullScreenContent()
                val manager = owner as SecondaryAppOpenManager
                manager.isShowing = true
                // Like kind 0, kind 2 stamps lastShowTime both when the ad appears and when it is
                // dismissed.
                manager.lastShowTime = System.currentTimeMillis()
                manager.callback?.onAdShowed(AdNetwork.ADMOB)
            }

            else -> {
                super.onAdShowedFullScreenContent()
                val manager = owner as InterstitialAdManager
                Log.d(InterstitialAdManager.TAG, "onAdShowedFullScreenContent:" + manager.adUnitId)
                manager.showCallback?.onAdShowed(AdNetwork.ADX)
            }
        }
    }

    /**
     * Only kinds 1 and 3 forward clicks; kind 0, kind 2 and any other value, including those
     * routed to InterstitialAdManager elsewhere, keep the default handling.
     */
    override fun onAdClicked() {
        when (kind) {
            1 -> {
                super.onAdClicked()
                (owner as InterstitialManager).callback?.onAdClicked()
            }

            3 -> {
                super.onAdClicked()
                (owner as InterstitialAdManager).showCallback?.onAdClicked()
            }

            else -> super.onAdClicked()
        }
    }
}
