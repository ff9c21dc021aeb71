package com.norribex.yourbase.base.view.impl

import androidx.viewbinding.ViewBinding
import android.view.View
import reflection.ViewBindingReflection

// type 0 binds for an activity delegate, any other value for a fragment delegate.
internal class ReflectiveViewBinder(
  private val bindingClass: Class<*>?,
  private val type: Int,
) : (View) -> ViewBinding {

  /**
   * bindingClass must be non-null or this throws. bind is static, hence the null receiver.
   */
  override fun invoke(view: View): ViewBinding {
    return when (type) {
      0 -> ViewBindingReflection.bindMethod(
        bindingClass = bindingClass!!,
      ).invoke(null, view) as ViewBinding

      else -> ViewBindingReflection.bindMethod(
        bindingClass = bindingClass!!,
      ).invoke(null, view) as ViewBinding
    }
  }
}
