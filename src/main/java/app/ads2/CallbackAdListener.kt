/*
 * Collapses load outcomes from both the ad-state and rewarded-load interfaces into one optional
 * callback, run alike on success and failure, so a caller only learns that loading has ended;
 * shown and clicked events are ignored.
 */
package app.ads2

import android.util.Log
import app.adlisteners.RewardedLoadCallback
import app.adlisteners.AdNetworkLoader
import app.adlisteners.AdStateListener
import com.norribex.admodule.enums.AdNetwork

class CallbackAdListener(
    val callback: (() -> Unit)?
) : AdStateListener, RewardedLoadCallback {

    override fun onAdLoaded(network: AdNetwork) {
        callback?.invoke()
    }

    override fun onAdFailed(error: String) {
        callback?.invoke()
    }

    override fun onAdShown(network: AdNetwork) {
        // No-op
    }

    override fun onAdClicked() {
        // No-op
    }

    override fun onAdReady(loader: AdNetworkLoader?) {
        callback?.invoke()
    }

    override fun onLoadFailed(error: String?) {
        Log.d("CemRewardAdManager", "onLoadedFailed: " + error)
        callback?.invoke()
    }
}
