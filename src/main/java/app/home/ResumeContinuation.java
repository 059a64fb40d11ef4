/*
 * A continuation frame for ResumableStepper.emit. When resumed, it stores the result, sets the
 * sign bit of label and calls emit again with a null first argument and itself, so emit can pick
 * up its saved state.
 */
package app.home;

import app.cache.ResumableStepper;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ResumableStepper owner;
    public Object result;
    public int label;

    public ResumeContinuation(ResumableStepper resumableStepper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = resumableStepper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit makes label negative, for example 1 becomes -2147483647.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
