/*
 * Passes billing callbacks to a ResultSink, wrapping purchase updates in PurchasesResult and
 * passing bare billing results through unchanged.
 */
package billing

import app.coroutines.JobImpl
import app.coroutines.ResultSink

class ResultForwarder(sink: JobImpl) : BillingListener, PurchaseSink {
    val sink: ResultSink = sink

    override fun onPurchasesUpdated(billingResult: BillingResult, purchasesList: MutableList<*>?) {
        // PurchasesResult needs a non-null list, hence the assertion.
        sink.deliver(PurchasesResult(billingResult, purchasesList!!))
    }

    override fun reportResult(billingResult: BillingResult) {
        sink.deliver(billingResult)
    }
}
