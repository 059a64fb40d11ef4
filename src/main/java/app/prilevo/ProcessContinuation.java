/*
 * Resumption frame for CallaLinRedeemer.redeem, holding loop state (iterator, item) and other
 * values across suspensions. On resume it stores the result in continuationResult, sets the sign
 * bit of labelBits, and re-enters redeem with null and false. A suspended marker is returned as
 * is; any other result is wrapped in bc.u_2.
 */
package app.prilevo;

import app.account.sync.Account2;
import currency.Token3;
import fees.Address2;
import app.fees.Network;
import java.util.Iterator;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Token3 funds;
    public Address2 recipient;
    public Object continuationResult;
    public Object value;
    public Network publicKey;
    public int labelBits;
    public Object item;
    public Account2 session;
    public boolean nonce;
    public Object input;
    public final CallaLinRedeemer owner;

    public ProcessContinuation(CallaLinRedeemer owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.continuationResult = obj;
        this.labelBits |= Integer.MIN_VALUE;
        Object r = owner.redeem(null, false, this);

        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return r;
        }
        return new bc.u_2(r);
    }
}
