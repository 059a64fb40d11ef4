package app.prilevo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for fetchCallaLinDetails; on resume it stores the result, sets label's sign bit and
 * re-enters that static method with this frame.
 */
public final class SaveContinuation extends ContinuationImpl {
    public Object input;
    public Object result;
    public int label;
    public final CallaLinComponent owner;

    public SaveContinuation(CallaLinComponent owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchCallaLinDetails(null, this);
    }
}
