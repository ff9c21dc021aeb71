/*
 * Bridges the SDK's interstitial load callbacks to a suspended coroutine. It resumes the coroutine
 * once, with Right holding the ad or with Left holding an AdError built from the SDK's message and
 * code.
 */
package ads2

import aderror.AdError
import app.either.Either
import app.either.Left
import app.either.Right
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class InterstitialLoadCallback(
    private val continuation: CancellableContinuation<Either<AdError, AdManagerInterstitialAd>>
) : AdManagerInterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
        // Skips the resume when the waiting coroutine was cancelled, for example when the
        // activity's lifecycle scope ended, so a late result is dropped.
        if (continuation.isActive) {
            continuation.resume(Right(interstitialAd))
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        if (continuation.isActive) {
            continuation.resume(
                Left(AdError(loadAdError.message, loadAdError.code))
            )
        }
    }
}
