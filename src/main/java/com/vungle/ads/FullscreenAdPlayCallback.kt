/*
 * Relays one BaseFullscreenAd's presenter events to its listener through F_2.runOnUiThread, and
 * opens and closes its timing spans as events arrive. The spans chain in order: play() starts
 * show-to-present and show-to-fail, and onAdStart or onFailure ends one of them. onAdStart then
 * begins present-to-display, which onAdImpression ends before it begins display-to-click.
 * onAdClick ends that last span. Each ended span is logged with the ad's placement, creative and
 * event ids.
 */
package com.vungle.ads

import com.vungle.ads.internal.presenter.c_2
import com.vungle.ads.internal.util.F_2

// Forwards presenter events to the ad's listener on the UI thread and records timing metrics.
class FullscreenAdPlayCallback(private val ad: BaseFullscreenAd) : c_2 {

    /**
     * Listener calls are posted to the UI thread, but the metrics are recorded at once on the
     * calling thread.
     */
    override fun onFailure(error: g1_2) {
        // adListener is read inside the posted block, so the listener present when the block runs
        // is the one called.
        F_2.runOnUiThread {
            ad.adListener?.onAdFailedToPlay(ad, error)
        }
        ad.showToFailMetric.markEnd()
        s_2.logMetric(
            ad.showToFailMetric,
            ad.placementId,
            ad.creativeId,
            ad.eventId
        )
    }

    /**
     * Leaving the application and ending only notify the listener, and no metric is touched.
     */
    override fun onAdLeftApplication(sessionId: String?) {
        F_2.runOnUiThread {
            ad.adListener?.onAdLeftApplication(ad)
        }
    }

    override fun onAdClick(sessionId: String?) {
        F_2.runOnUiThread {
            ad.adListener?.onAdClicked(ad)
        }
        ad.displayToClickMetric.markEnd()
        s_2.logMetric(
            ad.displayToClickMetric,
            ad.placementId,
            ad.creativeId,
            ad.eventId
        )
    }

    override fun onAdEnd(sessionId: String?) {
        F_2.runOnUiThread {
            ad.adListener?.onAdEnd(ad)
        }
    }

    override fun onAdRewarded(sessionId: String?) {
        F_2.runOnUiThread {
            val adListener = ad.adListener
            // A reward reaches only listeners that implement v0_2. Other listeners get nothing.
            if (adListener is v0_2) {
                adListener.onAdRewarded(ad)
            }
        }
    }

    override fun onAdStart(sessionId: String?) {
        // The session depth counter rises on every start, before any metric or listener call.
        ad.signalManager.increaseSessionDepthCounter()
        ad.showToPresentMetric.markEnd()
        s_2.logMetric(
            ad.showToPresentMetric,
            ad.placementId,
            ad.creativeId,
            ad.eventId
        )
        // This ends show-to-present, which play() started, and begins present-to-display. The
        // impression then closes it.
        ad.presentToDisplayMetric.markStart()
        F_2.runOnUiThread {
            ad.adListener?.onAdStart(ad)
        }
    }

    override fun onAdImpression(sessionId: String?) {
        F_2.runOnUiThread {
            ad.adListener?.onAdImpression(ad)
        }
        ad.presentToDisplayMetric.markEnd()
        s_2.logMetric(
            ad.presentToDisplayMetric,
            ad.placementId,
            ad.creativeId,
            ad.eventId
        )
        // Click timing starts at the impression, so clicks are measured from display.
        ad.displayToClickMetric.markStart()
    }
}
