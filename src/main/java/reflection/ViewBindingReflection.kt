/*
 * Looks up a binding class's public bind(View) by reflection; getMethod throws when the method is
 * absent.
 */
package reflection

import android.view.View
import java.lang.reflect.Method

/** Finds the static `bind(View)` of a binding class. */
object ViewBindingReflection {
    fun bindMethod(bindingClass: Class<*>): Method = bindingClass.getMethod("bind", View::class.java)
}
