/*
 * Resumption state for AuthSessionManager.authenticate. On resume it stores the result and sets
 * label's sign bit, then calls authenticate with null and itself. The suspend marker passes
 * through unchanged; any other value is wrapped in a Result.
 */
package app.auth2;

import bc.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final AuthSessionManager owner;
    public Object first;
    public Object second;

    public UpdateContinuation(AuthSessionManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object out = owner.authenticate(null, this);
        if (out == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return out;
        }
        return new Result(out);
    }
}
