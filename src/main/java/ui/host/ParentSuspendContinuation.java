/*
 * Continuation for a suspend call made inside FetchContinuationState. On resume it records the
 * result, sets the sign bit of label, and re-enters owner.handleResult with itself.
 */
package ui.host;

import continuations.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ParentSuspendContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final FetchContinuationState owner;

    public ParentSuspendContinuation(FetchContinuationState owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        this.owner.handleResult(null, this);
        // The suspended marker is returned whatever handleResult returns.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
