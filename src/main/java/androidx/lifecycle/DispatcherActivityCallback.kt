/*
 * An activity-lifecycle callback that reacts only to creation; other events keep the base class's
 * behaviour.
 */
package androidx.lifecycle

import android.app.Activity
import android.os.Bundle

class DispatcherActivityCallback : h_2() {
    /**
     * Passes each newly created activity to X_2.j. The saved state is ignored.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        U_2.c
        X_2.j(activity)
    }
}
