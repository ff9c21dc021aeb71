/*
 * Shared function object that turns an already inflated view into a FragmentSelectStyleBinding
 * through its bind method, exposed as the single INSTANCE.
 */
package app.popup

import android.view.View
import app.binding2.FragmentSelectStyleBinding

class FragmentSelectStyleBindingFactory : Function1<View, FragmentSelectStyleBinding> {

    override fun invoke(view: View): FragmentSelectStyleBinding = FragmentSelectStyleBinding.bind(view)

    companion object {
        @JvmField
        val INSTANCE = FragmentSelectStyleBindingFactory()
    }
}
