/*
 * load needs an Activity, reports to an optional AdLoadCallback and returns a controller; show
 * also needs an Activity.
 */
package adapi

import android.app.Activity

/** One network's interstitial for one ad unit: load it, then show it once. */
interface InterstitialController {
    fun load(activity: Activity, listener: AdLoadCallback?): InterstitialController

    fun show(activity: Activity, callback: AdShowListener?)
}
