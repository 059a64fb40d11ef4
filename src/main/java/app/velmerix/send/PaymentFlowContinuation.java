/*
 * Keeps a product, account, limits, title, method and amount across suspensions of
 * ConfirmPaymentComponent.saveProvisionalTransaction, re-entering it on resume with the owner, two
 * nulls and itself.
 */
package app.velmerix.send;

import currency.Fiat;
import currency.Token3;
import app.fees.Address2;
import app.fees.HexQuantity2;

public final class PaymentFlowContinuation extends gc.c_2 {
    public Fiat product;
    public Object result;
    public int label;

    public Address2 account;
    public HexQuantity2 limits;
    public String title;
    public Token3 method;
    public long amount;
    /**
     * Set once in the constructor, so every resume re-enters the same component.
     */
    public final ConfirmPaymentComponent owner;

    public PaymentFlowContinuation(ConfirmPaymentComponent confirmPaymentComponent, gc.c_2 continuation) {
        super(continuation);
        owner = confirmPaymentComponent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return ConfirmPaymentComponent.saveProvisionalTransaction(this.owner, null, null, this);
    }
}
