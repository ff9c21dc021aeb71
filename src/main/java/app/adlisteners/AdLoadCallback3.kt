package app.adlisteners

/** The outcome of a rewarded load by one network's AdNetworkLoader. */
interface AdLoadCallback3 {
    fun onAdReady(loader: AdNetworkLoader?)

    fun onLoadFailed(error: String?)
}
