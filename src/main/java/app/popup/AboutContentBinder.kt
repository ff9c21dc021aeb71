package app.popup

import android.view.View
import app.binding2.AboutContentFragmentBinding

/**
 * Wraps AboutContentFragmentBinding.bind as a function; it holds no state, so one shared INSTANCE
 * serves every fragment.
 */
internal class AboutContentBinder : Function1<View, AboutContentFragmentBinding> {
    override operator fun invoke(p0: View): AboutContentFragmentBinding {
        return AboutContentFragmentBinding.bind(p0)
    }
    companion object  {
        @JvmField internal val INSTANCE: AboutContentBinder  = AboutContentBinder()
    }
}
