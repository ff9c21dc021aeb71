package app.ads2;

import coroutine.Continuation2;
import coroutineimpl.ContinuationBase;

import com.android.billingclient.api.Purchase;

/**
 * Resume frame for processPurchase. The purchase field keeps the Purchase across suspension
 * points.
 */
public final class PurchaseContinuation extends ContinuationBase {
    public Object result;
    public final /* synthetic */ BillingManager target;
    public int state;
    public Purchase purchase;
    public BillingManager owner;

    public PurchaseContinuation(BillingManager billingManager, Continuation2 continuation2) {
        super(continuation2);
        this.target = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The static helper takes the continuation first and the manager last, not in field order.
        return BillingManager.processPurchase(this, null, this.target);
    }
}
