/*
 * Holds a stateless lifecycle observer that throws NullPointerException on destroy as well as on
 * create, so any lifecycle it observes throws when dispatching either event.
 */
package com.norribex.yourbase.base.view.impl

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal object DialogFragmentViewBindingDelegate {

    class FragmentLifecycleObserver : DefaultLifecycleObserver {

        // Always throws: this observer holds no fragment to observe.
        override fun onCreate(owner: LifecycleOwner) {
            throw NullPointerException()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            throw NullPointerException()
        }
    }


}
