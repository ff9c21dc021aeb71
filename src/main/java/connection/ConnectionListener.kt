/*
 * Turns the billing connection's callbacks into a single result for the coroutine that is
 * suspended waiting for it.
 */
package connection

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Hands the outcome of BillingClient.startConnection to the suspended initBilling: the setup result,
 * or null when the service disconnects first. Only the first answer resumes it.
 */
class ConnectionListener(private val continuation: CancellableContinuation<BillingResult?>) :
    BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // isActive is false once the continuation is resumed or cancelled, and resuming twice
        // would throw, so a later callback is dropped.
        if (continuation.isActive) continuation.resume(billingResult)
    }

    override fun onBillingServiceDisconnected() {
        if (continuation.isActive) continuation.resume(null)
    }
}
