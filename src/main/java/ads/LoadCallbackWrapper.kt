package ads

import adapi.AppOpenResultCallback
import adapi.AppOpenController
import app.binding.ComponentHolder

/**
 * Adapts a ComponentHolder to AppOpenResultCallback. Every kind forwards unchanged to the delegate, so
 * kind has no effect on the result.
 */
class LoadCallbackWrapper(
    val delegate: ComponentHolder,
    val kind: Int
) : AppOpenResultCallback {

    override fun onSuccess(controller: AppOpenController) {
        when (kind) {
            0, 1 -> delegate.onAdLoaded(controller)
            else -> delegate.onAdLoaded(controller)
        }
    }

    override fun onFailure(exception: NullPointerException) {
        when (kind) {
            0, 1 -> delegate.onAdFailedToLoad(exception)
            else -> delegate.onAdFailedToLoad(exception)
        }
    }
}
