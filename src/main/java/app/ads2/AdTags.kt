/*
 * Constant log tags shared by the ad code, so its log lines can be filtered together.
 */
package app.ads2

/** Log tags of the ad module. */
object AdTags {
    const val TAG = "CemAdManager"
    const val INTERSTITIAL_TAG = "CemInterstitialManager"
}
