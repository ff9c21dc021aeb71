/*
 * A success hands over the loaded controller; a failure gives only a nullable message.
 */
package adapi

/** The outcome of a native ad load. */
interface NativeAdLoadCallback {
    fun onAdLoaded(ad: NativeAdController)

    fun onAdFailed(message: String?)
}
