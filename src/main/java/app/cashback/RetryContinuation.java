/*
 * Holds a ResumableStepper's progress across a suspension; on resumption it records the result,
 * flags state with the sign bit and hands itself back to stepper.resume with a null first
 * argument.
 */
package app.cashback;

import app.cache.ResumableStepper;
import continuation.Resumable;
import frames.ContinuationFrame;

public final class RetryContinuation extends ContinuationFrame {
    public Object result;
    public int state;
    public final ResumableStepper stepper;

    // Flags the frame as resumed before re-entering the suspend function.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return stepper.resume(null, this);
    }

    public RetryContinuation(ResumableStepper resumableStepper, Resumable completion) {
        super(completion);
        this.stepper = resumableStepper;
    }
}
