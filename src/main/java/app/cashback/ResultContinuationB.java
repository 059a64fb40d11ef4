/*
 * Suspended state for PaymentMethodSelectionComponent.loadAccount. Resuming records the result,
 * sets the label's top bit and returns loadAccount's answer unwrapped, including a suspension
 * marker.
 */
package app.cashback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentMethodSelectionComponent owner;

    public ResultContinuationB(PaymentMethodSelectionComponent owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.loadAccount(this);
    }
}
