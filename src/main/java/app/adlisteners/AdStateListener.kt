/*
 * A failure carries only a non-null message, while loads and shows name the AdNetwork.
 */
package app.adlisteners

import com.norribex.admodule.enums.AdNetwork

/** What a placement's full-screen ad reports to the screen that asked for it. */
interface AdStateListener {
    fun onAdLoaded(network: AdNetwork)

    fun onAdFailed(msg: String)

    fun onAdShown(network: AdNetwork)

    fun onAdClicked()
}
