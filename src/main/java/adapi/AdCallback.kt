package adapi

/** The outcome of a native ad load. */
interface AdCallback {
    fun onAdLoaded(factory: AdFactory)

    fun onAdFailed(message: String?)
}
