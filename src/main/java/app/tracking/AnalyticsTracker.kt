/*
 * Bundles the Firebase and AppsFlyer event trackers with a class-name log tag.
 */
package app.tracking

class AnalyticsTracker(
    val firebaseTrackingEvent: FirebaseTrackingEvent,
    val appFlyerTrackingEvent: AppsFlyerTrackingEvent
) {
    val tag: String = AnalyticsTracker::class.java.simpleName
}
