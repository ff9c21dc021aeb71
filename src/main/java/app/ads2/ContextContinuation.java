/*
 * Holds per-call state for a suspended BillingManager.initBilling, with an extra Context slot;
 * invokeSuspend records the resumed value, marks state and calls initBilling on the target with
 * null and itself.
 */
package app.ads2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

public final class ContextContinuation extends ContinuationImpl {
    public Object result;
    public final /* synthetic */ BillingManager target;
    public int state;
    public Context context;
    public BillingManager owner;

    public ContextContinuation(BillingManager billingManager, Continuation<Object> continuation2) {
        super(continuation2);
        this.target = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only bit 31 and keeps the low bits, so a state of 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.target.initBilling(null, this);
    }
}
