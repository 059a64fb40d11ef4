/*
 * Resumption frame for CallaLinUpdateWorker.updateCashLinks. On resume it records the result,
 * flags label with its sign bit and re-enters updateCashLinks with this frame.
 */
package app.prilevo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public final CallaLinUpdateWorker owner;

    public SyncContinuation(CallaLinUpdateWorker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.input = o;
        this.label |= Integer.MIN_VALUE;
        return owner.updateCashLinks(this);
    }
}
