/*
 * Adds a click handler that drops repeated taps.
 */
package extensions

import android.os.SystemClock
import android.view.View

/** Taps closer together than this are dropped, so a double tap runs the action once. */
private const val SINGLE_CLICK_INTERVAL = 600L

fun View.setOnSingleClick(action: (View) -> Unit) {
    // Starts one interval in the past so the first tap always runs: at now = 0, 0 - (-600) = 600,
    // which passes the check.
    var lastClick = -SINGLE_CLICK_INTERVAL
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= SINGLE_CLICK_INTERVAL) {
            lastClick = now
            action(view)
        }
    }
}
