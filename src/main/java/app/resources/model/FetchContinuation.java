/*
 * Continuation frame for ComposeUtilsKt.fetch: on resume it records the result, sets the sign bit
 * of label and calls fetch again with itself.
 */
package app.resources.model;

import app.flow.ComposeUtilsKt;

public final class FetchContinuation extends gc.ContinuationImpl {
    public Object result;
    public int label;

    public FetchContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return ComposeUtilsKt.fetch(null, null, null, this);
    }
}
