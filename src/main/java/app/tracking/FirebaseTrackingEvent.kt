package app.tracking

import android.content.Context
import O5.i_2
import O5.j_2

class FirebaseTrackingEvent(val context: Context) {

    /**
     * Built from TrackingAction branch 0, which reads [context].
     */
    val analytics: i_2 = j_2.b(TrackingAction(this, 0))
}
