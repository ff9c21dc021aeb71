package app.zalsavik.ui

import android.view.View
import com.norribex.phonecase.databinding.FragmentMakeZalsaVikBinding

/**
 * FragmentMakeZalsaVikBinding.bind(rootView) → FragmentMakeZalsaVikBinding
 */
object ZalsaVikBinder {
    /**
     * Method reference to the generated bind(), usable wherever a (View) -> binding function is
     * expected.
     */
    val bindFunction: (View) -> FragmentMakeZalsaVikBinding = FragmentMakeZalsaVikBinding::bind
}
