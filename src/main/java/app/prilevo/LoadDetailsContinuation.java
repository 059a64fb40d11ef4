/*
 * Resumption frame for the static CallaLinRedeemComponent.redeem. Besides the result and label, it
 * has network, localization, address, items, token and amount fields, which redeem can use to keep
 * those values across suspensions. On resume it re-enters redeem with this frame.
 */
package app.prilevo;

import currency.Amount;
import currency.Token3;
import fees.Address2;
import app.fees.Network;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadDetailsContinuation extends ContinuationImpl {
    public Network network;
    public String localization;
    public Address2 address;
    public List items;
    public Token3 token;
    public Amount amount;
    public Object input;
    public int label;
    public final CallaLinRedeemComponent owner;

    public LoadDetailsContinuation(CallaLinRedeemComponent owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return CallaLinRedeemComponent.redeem(owner, this);
    }
}
