/*
 * Continuation for a suspend call in SuspendOwner. Resuming stores the result, marks label's sign
 * bit, and passes this continuation back into owner.handleResult.
 */
package ui.host;

import continuations.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation extends Continuation2 {

    public int label;

    public Object result;

    public final SuspendOwner owner;

    public SuspendContinuation(SuspendOwner owner,
                               Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so the state number held in the lower bits survives.
        this.label |= Integer.MIN_VALUE;
        this.owner.handleResult(null, this);
        // COROUTINE_SUSPENDED is returned whatever handleResult produced.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
