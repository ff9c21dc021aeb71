/*
 * load reports through a RewardedLoadCallback and returns a loader; show takes separate listeners
 * for the reward and for display events.
 */
package app.adlisteners

import android.app.Activity
import app.ads2.RewardAdCallback

/** One network's rewarded ad for one unit. */
interface AdNetworkLoader {
    fun load(activity: Activity, listener: RewardedLoadCallback?): AdNetworkLoader

    fun isLoaded(): Boolean

    fun show(activity: Activity, earnedListener: RewardAdCallback?, callback: RewardAdCallback?)
}
