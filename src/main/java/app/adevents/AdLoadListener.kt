/*
 * Runs a waterfall over rewarded units: each failure drops the failed unit from the shared list
 * and asks RewardAdManager.loadAdUnit to try the rest. The manager's loading flag is cleared on
 * the first success or when no units remain, and only then does the outer callback hear anything.
 */
package app.adevents

import android.app.Activity
import app.adlisteners.RewardedLoadCallback
import app.adlisteners.AdNetworkLoader
import app.ads2.RewardAdManager
import com.norribex.admodule.data.AdUnitItem

/**
 * Hears one unit's rewarded load for [loader]: a failure tries the next of [adUnits]; the
 * outcome goes to [callback].
 */
class AdLoadListener(
    private val configKey: String,
    private val unit: AdUnitItem,
    private val callback: RewardedLoadCallback,
    private val adUnits: ArrayList<AdUnitItem>,
    private val loader: RewardAdManager,
    private val activity: Activity
) : RewardedLoadCallback {

    override fun onAdReady(loader: AdNetworkLoader?) {
        this.loader.loading = false
        callback.onAdReady(loader)
    }

    override fun onLoadFailed(error: String?) {
        // This changes the caller's list, so units [A, B] become [B] after A fails, and the retry
        // sees only B.
        adUnits.remove(unit)
        if (adUnits.isEmpty()) {
            loader.loading = false
            callback.onLoadFailed(error)
        } else {
            loader.loadAdUnit(activity, configKey, adUnits, callback)
        }
    }
}
