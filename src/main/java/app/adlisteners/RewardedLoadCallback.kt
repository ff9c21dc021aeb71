/*
 * A success passes the ready loader, possibly null; a failure passes a nullable message.
 */
package app.adlisteners

/** The outcome of a rewarded load by one network's AdNetworkLoader. */
interface RewardedLoadCallback {
    fun onAdReady(loader: AdNetworkLoader?)

    fun onLoadFailed(error: String?)
}
