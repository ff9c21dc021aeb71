/*
 * Stateless lookups over an AdManager's placementList and adUnitList, plus a view helper and a
 * thread helper. findAdUnits resolves the placement first, so a placement named inter_home with
 * adsUnit u1 reads adUnitList[u1].
 */
package app.adutils

import android.os.Looper
import android.view.View
import com.norribex.admodule.data.AdManager
import com.norribex.admodule.data.AdUnitItem
import com.norribex.admodule.data.PlacementItem

object AdUnitUtils {

    /** The placement named [configKey], or null. */
    @JvmStatic
    fun findPlacement(manager: AdManager, configKey: String): PlacementItem? = manager.placementList[configKey]

    /** The units of the placement named [configKey] (its adsUnit key, else the name itself). */
    @JvmStatic
    fun findAdUnits(manager: AdManager, configKey: String): List<AdUnitItem>? =
        manager.adUnitList[findPlacement(manager, configKey)?.adsUnit ?: configKey]

    /** The first unit of a known network, or null. */
    @JvmStatic
    fun pickAdUnit(adUnits: List<AdUnitItem>): AdUnitItem? =
        adUnits.firstOrNull { com.norribex.admodule.enums.AdNetwork.fromName(it.adNetwork) != null }

    @JvmStatic
    fun hide(view: View) {
        // GONE takes the view out of layout instead of only hiding it.
        view.visibility = View.GONE
    }

    @JvmStatic
    fun checkMainThread() {
        // check throws IllegalStateException with this message when called off the main looper's
        // thread.
        check(Looper.myLooper() == Looper.getMainLooper()) { "The method must be called on the main thread" }
    }
}
