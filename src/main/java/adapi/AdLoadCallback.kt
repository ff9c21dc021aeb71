/*
 * Reports whether an interstitial load produced a controller or failed with an AdError.
 */
package adapi

import aderror.AdError

/** The outcome of an InterstitialController's load. */
interface AdLoadCallback {
    fun onAdLoaded(controller: InterstitialController?)

    fun onAdFailed(error: AdError)
}
