/*
 * Loads a rewarded ad for an AdMobRewardedAdLoader from a coroutine, suspending until the load
 * succeeds or fails. On success the ad is stored in rewardedAd, the listener is told the loader is
 * ready, and a paid event listener is attached. On failure rewardedAd is cleared and the listener
 * gets the error message.
 */
package ads

import android.app.Activity
import android.util.Log
import app.adlisteners.RewardedLoadCallback
import app.either.Either
import app.either.Left
import app.either.Right
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun AdMobRewardedAdLoader.loadRewardAd(
    activity: Activity, listener: RewardedLoadCallback?
) {
    // Suspends until the load callback reports; without an ad unit id no load is started and it
    // fails at once
    val callback = suspendCancellableCoroutine<Either<String?, RewardedAd>> { continuation ->
        adUnitId?.let {
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                activity, it, adRequest, object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(ad: RewardedAd) {
                        continuation.resume(Right(ad))
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        continuation.resume(Left(error.message))
                    }
                }
            )
        } ?: continuation.resume(Left("unitId null"))
    }
    // Right carries the loaded ad and Left carries the failure message.
    when (callback) {
        is Right -> {
            val ad = callback.value
            Log.d("Admob", "onAdLoaded: ${ad.responseInfo.mediationAdapterClassName}")

            // The ad is stored before onAdReady, so the listener can find it on this loader.
            rewardedAd = ad
            listener?.onAdReady(this)
            // Each paid event posts revenue with code 8, e.g. 750,000 micros becomes 0.75.
            ad.setOnPaidEventListener { adValue: AdValue ->
                AdCenter.instance.eventBus.post(
                    AdImpressionEvent(
                        8,
                        ad.responseInfo.mediationAdapterClassName ?: "",
                        adValue.valueMicros.toDouble() / 1000000,
                        adValue.currencyCode
                    )
                )
            }
        }

        is Left -> {
            // Clearing drops any ad kept from an earlier load, so a failed load leaves no old ad
            // in place.
            rewardedAd = null
            Log.d("CemRewardAdManager", "load: onLoadedFailed $adUnitId")
            // The message is "unitId null" when no unit id was set, and otherwise the load error's
            // message.
            listener?.onLoadFailed(callback.value)
        }
    }
}
