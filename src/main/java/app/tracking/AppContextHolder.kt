package app.tracking

import android.content.Context

/**
 * Holds only a context. AnalyticsTracker takes it as appFlyerTrackingEvent.
 */
class AppContextHolder(val context: Context)
