/*
 * Releases a fragment's view binding when the observed lifecycle is destroyed: it stops observing,
 * passes the binding to the holder's onDestroyView callback if there is one, then clears that
 * callback and the delegate's cached binding.
 */
package com.norribex.yourbase.base.view.impl

import androidx.viewbinding.ViewBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import holder.BindingHolder

internal class ViewLifecycleObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val delegate: FragmentViewBindingProperty<*, *>,
    private val bindingHolder: BindingHolder<ViewBinding>,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycleOwner.lifecycle.removeObserver(this)
        val binding: ViewBinding? = delegate.binding
        val bindingHolder = bindingHolder

        if (binding != null) {
            // Runs before the binding is cleared so the callback can still reach its views.
            bindingHolder.onDestroyView?.invoke(binding)
        }
        bindingHolder.onDestroyView = null
        delegate.binding = null
    }
}
