/*
 * Holds per-call state for a suspended BillingManager.acknowledgePurchase; invokeSuspend stores
 * the resumed value, marks state and re-enters that static method with itself, null and the target
 * manager.
 */
package app.ads2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AcknowledgePurchaseContinuation extends ContinuationImpl {
    public Object result;
    public final /* synthetic */ BillingManager target;
    public int state;
    public BillingManager owner;

    public AcknowledgePurchaseContinuation(BillingManager billingManager, Continuation<Object> continuation2) {
        super(continuation2);
        this.target = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only bit 31 and keeps the low bits, so a state of 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return BillingManager.acknowledgePurchase(this, null, this.target);
    }
}
