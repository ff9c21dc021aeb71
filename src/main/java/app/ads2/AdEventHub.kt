/*
 * Sends one named event with optional string parameters to two analytics services through the
 * tracker: Firebase gets them as a Bundle and AppsFlyer as a map. It also reports whether the
 * interstitial or reward manager is mid-load, so callers can tell an ad is being fetched.
 */
package app.ads2

import android.os.Bundle
import android.util.Log
import app.analytics2.AnalyticsHelper
import app.tracking.AnalyticsTracker
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics

class AdEventHub(
    val configManager: AdsConfigManager,
    val interstitialManager: InterstitialManager,
    bannerManager: LogTagHolder,
    val nativeManager: NativeAdManager,
    val rewardManager: RewardAdManager,
    val trackingEvents: AnalyticsTracker
) {
    /**
     * True while either manager's loading flag is set; the banner and native managers are not
     * consulted.
     */
    fun isAnyAdActive(): Boolean = interstitialManager.isLoading || rewardManager.loading

    fun logEvent(eventName: String, params: HashMap<String, String>?) {
        val tracker = trackingEvents
        Log.d(tracker.tag, "logEventParams: eventName $eventName - params $params")

        // Firebase receives the parameters as a bundle of strings
        val firebaseLogger = tracker.firebaseTrackingEvent
        // With null params the bundle stays empty and the event is still logged, just without
        // parameters.
        val bundle = Bundle()
        if (params != null) {
            for (entry in params.entries) {
                bundle.putString(entry.key, entry.value)
            }
        }
        (firebaseLogger.analytics.value as FirebaseAnalytics).logEvent(eventName, bundle)

        // AppsFlyer receives a copy of the parameters as a map
        val appsFlyerLogger = tracker.appFlyerTrackingEvent
        // Values are copied into a map typed Any, the value type the AppsFlyer logEvent call
        // accepts.
        val eventValues = HashMap<String, Any>()
        if (params != null) {
            for (entry in params.entries) {
                eventValues[entry.key] = entry.value
            }
        }
        AppsFlyerLib.getInstance().logEvent(appsFlyerLogger.context, eventName, eventValues, AnalyticsHelper(0))
    }

    companion object {
        val TAG: String = AdEventHub::class.java.simpleName
    }
}
