/*
 * Receives display events of one full-screen ad; most name the AdNetwork, while onAdFailedToShow
 * carries only a message.
 */
package adapi

import com.norribex.admodule.enums.AdNetwork

/** What a full-screen ad of one network reports while it is shown. */
interface AdShowListener {
    fun onAdShowed(network: AdNetwork)

    fun onAdDismissed(network: AdNetwork)

    fun onAdFailedToShow(message: String?)

    fun onShowFailed(network: AdNetwork)

    fun onAdUnavailable(network: AdNetwork)

    fun onAdClicked()
}
