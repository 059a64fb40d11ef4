/*
 * Holds the suspended state of CashInRepository.submit as a Kotlin coroutine continuation.
 * Resuming re-enters submit with this object and returns a suspension marker unchanged; any other
 * outcome is wrapped in bc.u_2.
 */
package app.cashback;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CashInRepository owner;

    public CallContinuation(CashInRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The top bit marks the label as a resumption, while the lower bits keep the step reached.
        label |= 0x80000000;
        Object submit = owner.submit(null, null, null, null, this);
        if (submit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return submit;
        }
        return new bc.u_2(submit);
    }
}
