/*
 * Runs a back invocation by casting target according to kind and calling it. Kind 0 calls a
 * BackInvokedHandler, kind 1 a no-argument function, kind 2 a QuerySubsContinuation, and any other
 * kind a Runnable, so a target of the wrong type throws ClassCastException.
 */
package app.backnav

import android.window.OnBackInvokedCallback

import subscriptions.QuerySubsContinuation

/** Forwards a back invocation to the target selected by [kind]. */
class BackInvokedDispatcher(private val target: Any, private val kind: Int) :
    OnBackInvokedCallback {
    override fun onBackInvoked() {
        when (kind) {
            0 -> (target as BackInvokedHandler).handleBackInvoked()
            1 -> (target as Function0<*>).invoke()
            2 -> (target as QuerySubsContinuation).handleBack()
            else -> (target as Runnable).run()
        }
    }
}
