/*
 * Continuation frame for UiHelpers.load: on resume it saves the result, sets the sign bit of label
 * and calls load again with itself.
 */
package app.resources.model;

import app.util.UiHelpers;

public final class LoadContinuation extends gc.ContinuationImpl {
    public Object result;
    public int label;

    public LoadContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return UiHelpers.load(null, null, null, this);
    }
}
