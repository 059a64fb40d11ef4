/*
 * Frame for PaymentComponent.loadCurrencyAmount: callback keeps a CurrencyCodes value and text a
 * String across a suspension, and on resumption the frame stores the result, sets the sign bit of
 * state and re-enters the static routine with the owner and itself.
 */
package app.cashback;

import currency.CurrencyCodes;
import frames.ContinuationFrame;

public final class StringContinuation extends ContinuationFrame {
    public CurrencyCodes callback;
    public String text;
    public Object result;
    public int state;
    public final PaymentComponent owner;

    // Flags the frame as resumed before re-entering the suspend function.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return PaymentComponent.loadCurrencyAmount(this.owner, this);
    }

    public StringContinuation(PaymentComponent paymentComponent, ContinuationFrame completion) {
        super(completion);
        this.owner = paymentComponent;
    }
}
