/*
 * Exposes MakeZalsaVikBinding's bind method as a plain function value that callers can pass
 * around.
 */
package app.zalsavik.ui

import android.view.View
import app.binding2.MakeZalsaVikBinding

/**
 * MakeZalsaVikBinding.bind(rootView) → MakeZalsaVikBinding
 */
object ZalsaVikBinder {
    val bindFunction: (View) -> MakeZalsaVikBinding = MakeZalsaVikBinding::bind
}
