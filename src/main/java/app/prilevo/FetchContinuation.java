/*
 * Resumption frame for CallaLinSyncFlow.invoke. On resume it stores the result in input, sets
 * label's sign bit, and re-enters invoke with this frame.
 */
package app.prilevo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public final CallaLinSyncFlow owner;

    public FetchContinuation(CallaLinSyncFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(this);
    }
}
