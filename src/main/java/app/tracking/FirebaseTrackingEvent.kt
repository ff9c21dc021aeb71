/*
 * Lazily fetches the Firebase analytics instance from its context on first access.
 */
package app.tracking

import android.content.Context

class FirebaseTrackingEvent(val context: Context) {

    val analytics: Lazy<Any?> = lazy(TrackingAction(this, 0))
}
