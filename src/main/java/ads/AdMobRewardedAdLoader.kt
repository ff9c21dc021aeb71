/*
 * Holds one AdMob rewarded ad: load starts the fetch in the activity's lifecycle scope and returns
 * at once, and show attaches a mode-0 RewardedFullScreenCallback that clears rewardedAd on failure
 * or dismissal.
 */
package ads

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.adlisteners.RewardedLoadCallback
import app.adlisteners.AdNetworkLoader
import app.ads2.RewardAdCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.launch

/** An AdMob rewarded ad of one unit. */
class AdMobRewardedAdLoader(val adUnitId: String?) : AdNetworkLoader {
    var rewardedAd: RewardedAd? = null

    /**
     * The cast throws ClassCastException for an activity that is not a ComponentActivity, and the
     * launched work is cancelled when that activity is destroyed.
     */
    override fun load(activity: Activity, listener: RewardedLoadCallback?): AdNetworkLoader {
        (activity as ComponentActivity).lifecycleScope.launch { loadRewardAd(activity, listener) }
        return this
    }

    override fun isLoaded(): Boolean = rewardedAd != null

    override fun show(activity: Activity, earnedListener: RewardAdCallback?, callback: RewardAdCallback?) {
        // With no loaded ad the callback gets "ad not loaded" and nothing is shown; with a null
        // callback this returns silently.
        val ad = rewardedAd ?: return callback?.onAdFailedToShow("ad not loaded") ?: Unit
        ad.fullScreenContentCallback = RewardedFullScreenCallback(this, callback, 0)
        ad.show(activity, RewardEarnedListener(earnedListener))
    }
}
