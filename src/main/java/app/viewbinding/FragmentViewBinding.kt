package app.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.norribex.yourbase.base.view.impl.FragmentViewBindingProperty

/** Binds a fragment's view with [bind] on first use, again for each new view. */
fun <F : Fragment, T : ViewBinding> viewBinding(fragment: F, bind: (View) -> T): FragmentViewBindingProperty<F, T> =
    FragmentViewBindingProperty(fragment, bind, null, null)
