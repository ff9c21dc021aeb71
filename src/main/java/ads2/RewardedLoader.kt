/*
 * Loads a rewarded ad for an AdxRewardedAdLoader and reports the outcome. The coroutine suspends
 * until RewardLoadCallback resumes it with the ad or an error string. The ad is then stored on
 * network.rewardedAd, or cleared, before the listener is told. If the calling coroutine is
 * cancelled while waiting, the function ends with a CancellationException and the listener is not
 * called.
 */
package ads2

import app.adlisteners.RewardedLoadCallback
import ads.RewardLoadCallback
import android.app.Activity
import app.either.Either
import app.either.Left
import app.either.Right
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun loadRewardedAd(
    network: AdxRewardedAdLoader,
    activity: Activity,
    listener: RewardedLoadCallback?
) {
    val result = suspendCancellableCoroutine<Either<String?, RewardedAd>> { continuation ->
        val adUnitId= network.adUnitId
        if (adUnitId != null) {
            RewardedAd.load(
                activity,
                adUnitId,
                AdManagerAdRequest.Builder().build(),
                RewardLoadCallback(continuation)
            )
        } else {
            // A null unit resumes at once with an error, and no request is sent.
            continuation.resume(Left("adUnit null"))
        }
    }

    when (result) {
        is Right -> {
            val rewardedAd = result.value
            // Stored before the listener runs, so onAdReady can read network.rewardedAd.
            network.rewardedAd = rewardedAd
            listener?.onAdReady(network)
        }

        is Left -> {
            // Cleared on failure so that an ad from an earlier load is not kept after a failed
            // reload.
            network.rewardedAd = null
            listener?.onLoadFailed(result.value)
        }
    }
}
