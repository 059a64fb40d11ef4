/*
 * Resumes a ResumableStepper. It records the value, sets label's top bit, and returns owner.step's
 * result for null and itself, unwrapped, including the suspension marker.
 */
package ui.registration;

import app.cache.ResumableStepper;

public final class ContinuationForH extends suspending.ContinuationImpl2 {
    public Object result;
    public int label;
    public final ResumableStepper owner;

    public ContinuationForH(ResumableStepper owner, coroutine.Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;

        return owner.step(null, this);
    }
}
