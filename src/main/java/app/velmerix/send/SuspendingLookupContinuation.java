/*
 * Re-enters repository.invoke with null and itself on each resume, after recording the result and
 * setting the sign bit of label.
 */
package app.velmerix.send;

import app.velmerix.ui.StepInvoker;

public final class SuspendingLookupContinuation extends gc.c_2 {
    public Object result;
    public int label;

    /**
     * Fixed at construction, so every resume calls the same StepInvoker.
     */
    public final StepInvoker repository;

    public SuspendingLookupContinuation(StepInvoker stepInvoker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        repository = stepInvoker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.invoke(null, this);
    }
}
