/*
 * Adds signaled-ad bookkeeping and show-timing metrics to fullscreen ads. load() takes the
 * placement's signaled ad before the superclass loads, and onAdLoaded stamps when it became
 * available. play() logs the play call, closes the response-to-show span and opens the show spans.
 * It then hands playback to adInternal with a FullscreenAdPlayCallback that closes those spans.
 * signaledAd is only assigned in load(), so without a prior load the signal step in play() is
 * skipped.
 */
package com.vungle.ads

import android.content.Context

import admodel.Advertisement
import com.vungle.ads.internal.protos.n_2

abstract class BaseFullscreenAd(context: Context, placementId: String, adConfig: d_2) :
    A_2(context, placementId, adConfig), I {

    override fun load(bidPayload: String?) {
        // The signaled ad is fetched before loading so onAdLoaded can stamp its availability time.
        signaledAd = signalManager.getSignaledAd(placementId)
        super.load(bidPayload)
    }

    override fun play(context: Context?) {
        // The show metrics start before hand-off. FullscreenAdPlayCallback ends them on start or
        // failure.
        s_2.logMetric(O0_2(n_2.PLAY_AD_API), placementId, creativeId, eventId)
        // The response-to-show span ends and is logged before the two show spans start.
        responseToShowMetric.markEnd()
        s_2.logMetric(responseToShowMetric, placementId, creativeId, eventId)
        showToPresentMetric.markStart()
        showToFailMetric.markStart()
        // This is skipped when no signaled ad exists. playAdTime is set before the calculation
        // runs.
        signaledAd?.apply {
            playAdTime = System.currentTimeMillis()
            calculateTimeBetweenAdAvailabilityAndPlayAd()
            // Registration follows the gap calculation, so the registered ad already carries it.
            signalManager.registerSignaledAd(context, this)
        }
        adInternal.play(context, FullscreenAdPlayCallback(this))
    }

    override fun onAdLoaded(advertisement: Advertisement) {
        super.onAdLoaded(advertisement)
        // The time is stamped only after the superclass has handled the load.
        signaledAd?.adAvailabilityCallbackTime = System.currentTimeMillis()
    }
}
