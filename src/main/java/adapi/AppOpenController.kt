/*
 * load reports its outcome through a ComponentHolder and returns a controller; show reports to an
 * optional AdShowListener.
 */
package adapi

import app.binding.ComponentHolder

/** One network's app-open ad for one unit. */
interface AppOpenController {
    fun load(adUnit: String, callback: ComponentHolder): AppOpenController

    fun show(callback: AdShowListener?)
}
