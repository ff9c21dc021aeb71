package app.binding

import adapi.AppOpenController
import adload.AppOpenLoadListener
import android.util.Log
import com.norribex.admodule.data.AdUnitItem
import com.norribex.admodule.manager.CemAppOpenManager

/**
 * The app-open load callback of CemAppOpenManager: what the five slots contain depends on [kind].
 * Its other roles, copies of library internals, stand in ComponentHolderLibrary.kt, outside the
 * build.
 */
class ComponentHolder(
    @JvmField val kind: Int
) : AppOpenLoadListener {
    /**
     * The ad-listener use relies on the five-argument constructor: the manager, the placement key,
     * the listener, the remaining units and the unit being loaded.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var quaternary: Any? = null

    @JvmField
    var quinary: Any? = null

    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        quinary: Any?,
        kind: Int
    ) : this(kind) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.quinary = quinary
    }

    /**
     * The ad is stored under its unit id before the optional listener is told, so the listener can
     * already find it in loadedAds.
     */
    override fun onAdLoaded(ad: AppOpenController) {
        val adUnitId = secondary as String
        (primary as CemAppOpenManager).loadedAds[adUnitId] = ad
        (tertiary as AppOpenLoadListener?)?.onAdLoaded(ad)
        Log.d(CemAppOpenManager.TAG, "onAdLoaded: " + adUnitId)
    }

    override fun onAdFailedToLoad(error: NullPointerException) {
        // The failed unit is removed from the shared list in place, and loading restarts with the
        // units that remain.
        val adUnits = quaternary as MutableList<Any?>
        adUnits.remove(quinary as AdUnitItem)
        (primary as CemAppOpenManager).loadAd(
            secondary as String,
            adUnits as ArrayList<*>,
            tertiary as AppOpenLoadListener?
        )
    }
}
