/*
 * Holds per-call state for a suspended BillingManager.queryProductDetails; invokeSuspend records
 * the resumed value, marks state and calls queryProductDetails on the target with itself as the
 * only argument.
 */
package app.ads2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryProductDetailsContinuation extends ContinuationImpl {
    public Object result;
    public final /* synthetic */ BillingManager target;
    public int state;
    public BillingManager owner;

    public QueryProductDetailsContinuation(BillingManager billingManager, Continuation<Object> continuation2) {
        super(continuation2);
        this.target = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only bit 31 and keeps the low bits, so a state of 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.target.queryProductDetails(this);
    }
}
