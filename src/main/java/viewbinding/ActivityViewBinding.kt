/*
 * Gives an activity a lazy view binding, built either by reflection or by a given bind function.
 */
package viewbinding

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.norribex.yourbase.base.view.impl.ReflectiveViewBinder

/**
 * Binds the activity's content view (set by the layout given to its constructor) on first use.
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> ComponentActivity.viewBinding(bindingClass: Class<T>): Lazy<T> =
    viewBinding { view -> ReflectiveViewBinder(bindingClass, 0).invoke(view) as T }

fun <T : ViewBinding> ComponentActivity.viewBinding(bind: (View) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        // Child 0 of the content frame is the layout's root, so first use must come after
        // setContentView. NONE means the binding is meant for main-thread use only.
        bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }
