/*
 * A success hands back the AppOpenController; a failure comes as a NullPointerException carrying
 * the reason.
 */
package adload

import adapi.AppOpenController

/** The outcome of CemAppOpenManager's load of one placement, tried unit by unit. */
interface AppOpenLoadListener {
    fun onAdLoaded(ad: AppOpenController)

    fun onAdFailedToLoad(error: NullPointerException)
}
