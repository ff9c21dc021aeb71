/*
 * Ties a view-binding property to its fragment's lifecycle: on create it starts observing the
 * fragment's view-lifecycle owner forever, and on destroy it ends that observation, unregisters
 * itself and drops the cached binding and onDestroyView callback.
 */
package com.norribex.yourbase.base.view.impl

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.dispatch.PaidEventListener

internal object FragmentViewBindingDelegate {

    class FragmentLifecycleObserver(private val delegate: FragmentViewBindingProperty<*, *>) : DefaultLifecycleObserver {

        private val viewLifecycleOwnerObserver = PaidEventListener(delegate, 10)


        override fun onCreate(owner: LifecycleOwner) {
            delegate.fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerObserver)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // observeForever has no owner to end it, so this removal is what releases the observer
            // and the delegate it holds.
            delegate.fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerObserver)
            delegate.fragment.lifecycle.removeObserver(this)

            delegate.binding = null
            delegate.onDestroyView = null
        }
    }
}
