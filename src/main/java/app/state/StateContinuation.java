package app.state;

import Oc.g_2;

/**
 * Continuation frame for g_2.d. It holds a g_2 in stateHolder across suspension and, on resume,
 * stores the result, sets the sign bit of label and calls owner.d with itself.
 */
public final class StateContinuation extends gc.ContinuationImpl {
    public final g_2 owner;
    public g_2 stateHolder;
    public Object result;
    public int label;

    public StateContinuation(g_2 downloadContinuation, gc.ContinuationImpl continuation) {
        super(continuation);
        owner = downloadContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.d(this);
    }
}
