package adapi

import aderror.AdError2

/** The outcome of an InterstitialController's load. */
interface AdLoadCallback {
    fun onAdLoaded(controller: InterstitialController?)

    fun onAdFailed(error: AdError2)
}
