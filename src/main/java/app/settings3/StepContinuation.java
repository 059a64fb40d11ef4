/*
 * Continuation state for StepRunner.dispatch. On resume it keeps the outcome and calls dispatch
 * again with a null first argument and this object, so the step can continue from its saved label.
 */
package app.settings3;

import cashback.StepRunner;
import kotlin.coroutines.Continuation;
import jvminternal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StepRunner step;

    public StepContinuation(StepRunner step, Continuation continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.step.dispatch(null, this);
    }
}
