package adapi

import android.content.Context
import com.norribex.admodule.manager.CustomNativeView

/** One network's native ad for one unit: load it, then show it in a CustomNativeView. */
interface AdFactory {
    fun load(context: Context, callback: AdCallback?): AdFactory

    fun show(view: CustomNativeView)
}
