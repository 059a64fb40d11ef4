/*
 * Resumption frame for StoreDataFlow.updateData. On resume it keeps the result, sets label's sign
 * bit and calls updateData again with a null first argument and this frame.
 */
package app.appdata;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StoreDataFlow owner;

    public ReadContinuation(StoreDataFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return owner.updateData(null, this);
    }
}
