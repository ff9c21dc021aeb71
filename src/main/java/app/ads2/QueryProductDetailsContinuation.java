package app.ads2;

import coroutine.Continuation2;
import coroutineimpl.ContinuationBase;

/**
 * Resume frame for queryProductDetails. It keeps the result and state and re-enters the method
 * with itself.
 */
public final class QueryProductDetailsContinuation extends ContinuationBase {
    public Object result;
    public final /* synthetic */ BillingManager target;
    public int state;
    public BillingManager owner;

    public QueryProductDetailsContinuation(BillingManager billingManager, Continuation2 continuation2) {
        super(continuation2);
        this.target = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume of the saved frame rather than a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.target.queryProductDetails(this);
    }
}
