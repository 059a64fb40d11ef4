/*
 * Resumption state for AuthSessionManager.signAndSubmit. On resume it stores the incoming result
 * and marks label, then re-enters signAndSubmit with three nulls and itself. It returns the
 * suspend marker unchanged and wraps any other outcome in a Result.
 */
package app.auth2;

import app.fees.Address2;
import bc.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {

    public Object      result;
    public int         label;
    public final AuthSessionManager owner;
    public Address2   request;
    public Challenge     snapshot;

    public SyncContinuation(AuthSessionManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE is 0x80000000, so the OR sets only the sign bit and keeps the lower
        // label bits.
        this.label |= Integer.MIN_VALUE;
        Object out = owner.signAndSubmit(null, null, null, this);
        if (out == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return out;
        }
        return new Result(out);
    }
}
