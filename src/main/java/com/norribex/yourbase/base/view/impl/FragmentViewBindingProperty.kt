/*
 * Supplies a fragment's view binding as a delegated property, built lazily on first read from the
 * fragment's view and cached until that view changes. The binder is the given lambda or else a
 * reflective binder over the given binding class. Construction registers a lifecycle observer on
 * the fragment, which clears the cached binding and callback when the fragment is destroyed. Reads
 * are only allowed while the fragment's view lifecycle is not destroyed and its view exists.
 */
package com.norribex.yourbase.base.view.impl

import androidx.viewbinding.ViewBinding
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.norribex.yourbase.base.view.impl.FragmentViewBindingDelegate.FragmentLifecycleObserver
import kotlin.reflect.KProperty
import kotlin.text.trimMargin
import app.adutils.AdUnitUtils

class FragmentViewBindingProperty<F : Fragment, T : ViewBinding>(
  internal val fragment: F,
  viewBindingBind: ((View) -> T)? = null,
  viewBindingClazz: Class<T>? = null,
  internal var onDestroyView: ((T) -> Unit)? = null,
) {

  /**
   * The lambda wins when both are given; the class is used only when the lambda is null.
   */
  @Suppress("UNCHECKED_CAST")
  private val viewBinder: (View) -> T = viewBindingBind ?: ReflectiveViewBinder(viewBindingClazz, 1) as (View) -> T

  init {
    AdUnitUtils.checkMainThread()
    if (viewBindingBind == null && viewBindingClazz == null) {
      throw IllegalArgumentException(
        "Both viewBindingBind and viewBindingClazz are null. Please provide at least one.",
      )
    }

    // Without this observer the cached binding and onDestroyView would be kept after the fragment
    // is destroyed.
    fragment.lifecycle.addObserver(FragmentLifecycleObserver(this))
  }

  internal var binding: T? = null

  operator fun getValue(thisRef: F, property: KProperty<*>): T {
    val binding = binding
    if (binding != null) {
      // Return the existing binding
      // and make sure view was not changed (the code was run *after* recreating the view).
      if (binding.root === thisRef.view) {
        return binding
      }
      // A binding left from an earlier view is dropped and rebuilt below from the current one.
      this.binding = null
    }

    // INITIALIZED is the lowest state above DESTROYED, so this rejects only a destroyed view
    // lifecycle.
    if (!fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
      throw IllegalStateException(
        "Attempt to get view binding when fragment view is destroyed.\n\nSince version `1.0.0-alpha03 - Feb 16, 2021`, we cannot access ViewBinding delegate property in onDestroyView(). Recommended way is passing a lambda to `onDestroyView: (T.() -> Unit)? = null` parameter of extension functions, eg.\n\nprivate val binding by viewBinding<FragmentFirstBinding> { /*this: FragmentFirstBinding*/\n  button.setOnClickListener(null)\n  recyclerView.adapter = null\n}\nIn more detail: https://code.example/ViewBindingDelegate#note\n",
      )
    }

    @Suppress("UNCHECKED_CAST")
    val view = thisRef.view
      ?: throw IllegalStateException(
        """
          |Fragment $thisRef did not return a View from onCreateView() or this was called before onCreateView().
          |Fragment's view must be not null before access `ViewBinding` property. This can be done easily with constructor:
          |
          |public androidx.fragment.app.Fragment(@LayoutRes int contentLayoutId) { ... }
          |
          |eg.
          |
          |class FirstFragment : Fragment(R.layout.fragment_first) { ... }
          |
          |In more detail: https://code.example/ViewBindingDelegate#note
          |
        """.trimMargin(),
      )
    // Cached so later reads return the same binding while its root is still the fragment's view.
    val viewBinding = viewBinder(view).also { this.binding = it }
    return viewBinding
  }
}
