/*
 * Suspended state for CashInRepository.fetchOffers. Resuming records the incoming result, sets the
 * label's top bit and re-enters fetchOffers with this object. A suspension marker is returned as
 * is, and any other outcome is wrapped in bc.u_2.
 */
package app.cashback;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CashInRepository owner;

    public ResultContinuation(CashInRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        // The four null arguments are passed because only this continuation carries state into the
        // re-entered call.
        Object fetchOffers = owner.fetchOffers(null, null, null, null, this);
        if (fetchOffers == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchOffers;
        }
        return new bc.u_2(fetchOffers);
    }
}
