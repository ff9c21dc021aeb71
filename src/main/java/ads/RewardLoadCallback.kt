/*
 * Turns rewarded ad load results into a value for a suspended coroutine, resuming it with Right
 * holding the ad on success or Left holding the error message on failure.
 */
package ads

import app.either.Either
import app.either.Left
import app.either.Right
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class RewardLoadCallback(private val continuation: CancellableContinuation<Either<String?, RewardedAd>>) :
    RewardedAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedAd) {
        super.onAdLoaded(ad)
        // Resumes only while the continuation is still active, so a cancelled or already resumed
        // load is not resumed again.
        if (continuation.isActive) {
            continuation.resume(Right(ad))
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        if (continuation.isActive) {
            continuation.resume(Left(adError.message))
        }
    }
}
