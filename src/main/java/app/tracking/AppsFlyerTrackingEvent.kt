package app.tracking

import android.content.Context

/**
 * The AppsFlyer side of AnalyticsTracker (its appFlyerTrackingEvent): holds only the context that
 * AppsFlyer's logEvent takes.
 */
class AppsFlyerTrackingEvent(val context: Context)
