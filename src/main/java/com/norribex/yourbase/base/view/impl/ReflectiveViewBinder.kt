package com.norribex.yourbase.base.view.impl

import C0.a_2
import android.view.View
import reflection.ViewBindingReflection

// type 0 binds for an activity delegate, any other value for a fragment delegate.
internal class ReflectiveViewBinder(
  private val bindingClass: Class<*>?,
  private val type: Int,
) : (View) -> a_2 {

  /**
   * bindingClass must be non-null or this throws. bind is static, hence the null receiver.
   */
  override fun invoke(view: View): a_2 {
    return when (type) {
      0 -> ViewBindingReflection.bindMethod(
        bindingClass = bindingClass!!,
      ).invoke(null, view) as a_2

      else -> ViewBindingReflection.bindMethod(
        bindingClass = bindingClass!!,
      ).invoke(null, view) as a_2
    }
  }
}
