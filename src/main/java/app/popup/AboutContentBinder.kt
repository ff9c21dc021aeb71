package app.popup

import android.view.View
import c6.l_2
import com.norribex.phonecase.databinding.FragmentAboutContentBinding

/**
 * Wraps FragmentAboutContentBinding.bind as a function; it holds no state, so one shared INSTANCE
 * serves every fragment.
 */
internal class AboutContentBinder : l_2(1, FragmentAboutContentBinding::class.java, "bind", "bind(Landroid/view/View;)Lcom/norribex/phonecase/databinding/FragmentAboutContentBinding;", 0), Function1<View, FragmentAboutContentBinding> {
    override operator fun invoke(p0: View): FragmentAboutContentBinding {
        return FragmentAboutContentBinding.bind(p0)
    }
    companion object  {
        @JvmField internal val INSTANCE: AboutContentBinder  = AboutContentBinder()
    }
}
