/*
 * load takes a Context and an optional NativeAdLoadCallback and returns a controller, so a call
 * can be chained before show fills the view.
 */
package adapi

import android.content.Context
import com.norribex.admodule.manager.CustomNativeView

/** One network's native ad for one unit: load it, then show it in a CustomNativeView. */
interface NativeAdController {
    fun load(context: Context, callback: NativeAdLoadCallback?): NativeAdController

    fun show(view: CustomNativeView)
}
