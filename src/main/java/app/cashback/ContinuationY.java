/*
 * Suspended state for AddCashOfferSelectionComponent.getRate. Resuming records the incoming
 * result, sets the top bit of state to mark a resumption and re-enters getRate with this object.
 * Whatever getRate returns, including a suspension marker, is returned unwrapped.
 */
package app.cashback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import currency.CurrencyCodes;

public final class ContinuationY extends ContinuationImpl {
    public String text;
    public Object result;
    public int state;
    public final AddCashOfferSelectionComponent owner;

    public ContinuationY(AddCashOfferSelectionComponent owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.getRate(this);
    }

    public CurrencyCodes currency;
}
