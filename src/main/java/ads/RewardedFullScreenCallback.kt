/*
 * Routes the Mobile Ads SDK's full-screen events of a shown rewarded ad to the owning loader and
 * its RewardAdCallback. A loader creates one at each show with its own mode number. Failure and
 * dismissal clear the loader's rewardedAd, so isLoaded turns false and a new load is needed, while
 * showing only forwards onAdShown.
 */
package ads

import app.adlisteners.AdNetworkLoader
import app.ads2.RewardAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import ads2.AdxRewardedAdLoader

/**
 * The full-screen callback of a shown rewarded ad, for two owners. The mode picks the casts for
 * owner and listener, so a mode that does not match their types throws ClassCastException.
 */
class RewardedFullScreenCallback : FullScreenContentCallback {
    /**
     * AdMobRewardedAdLoader.show passes mode 0 and AdxRewardedAdLoader.show passes mode 1, each
     * with itself as the owner.
     */
    constructor(adLoader: AdNetworkLoader, rewardAdCallback: RewardAdCallback?, mode: Int) : super() {
        this.mode = mode
        this.owner = adLoader
        this.listener = rewardAdCallback
    }

    /**
     * Reward modes clear the owner's rewardedAd so a failed ad is not shown again. In mode 2 a
     * failure notifies no listener.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (mode) {
            // The ad is cleared before the listener hears of the failure, so a listener that
            // checks isLoaded already sees false.
            0 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                (owner as AdMobRewardedAdLoader).rewardedAd = null
                (listener as RewardAdCallback?)?.onAdFailedToShow(adError.message)
            }

            1 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                (owner as AdxRewardedAdLoader).rewardedAd = null
                (listener as RewardAdCallback?)?.onAdFailedToShow(adError.message)
            }

            else -> super.onAdFailedToShowFullScreenContent(adError)
        }
    }

    override fun onAdShowedFullScreenContent() {
        // Any mode other than 0 or 1 skips both the super call and the listener.
        when (mode) {
            0 -> {
                super.onAdShowedFullScreenContent()
                (listener as RewardAdCallback?)?.onAdShown()
            }

            1 -> {
                super.onAdShowedFullScreenContent()
                (listener as RewardAdCallback?)?.onAdShown()
            }

        }
    }

    /**
     * Reward modes clear the stored ad, since a rewarded ad can be shown only once and a new load
     * is needed.
     */
    override fun onAdDismissedFullScreenContent() {
        // Any mode other than 0 or 1 neither calls super nor clears the stored ad.
        when (mode) {
            0 -> {
                super.onAdDismissedFullScreenContent()
                (owner as AdMobRewardedAdLoader).rewardedAd = null
                (listener as RewardAdCallback?)?.onAdClosed()
            }

            1 -> {
                super.onAdDismissedFullScreenContent()
                (owner as AdxRewardedAdLoader).rewardedAd = null
                (listener as RewardAdCallback?)?.onAdClosed()
            }

        }
    }

    // 0: AdMobRewardedAdLoader, 1: AdxRewardedAdLoader
    private val mode: Int
    /**
     * The loader whose rewardedAd is cleared; it is held as Any and cast according to mode.
     */
    private val owner: Any
    /**
     * Nullable, so every notification is skipped when show was given no callback.
     */
    private val listener: Any?
}
