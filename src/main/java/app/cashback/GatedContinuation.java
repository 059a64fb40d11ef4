/*
 * Suspension frame for a ResumableStepper: invokeSuspend stores the value it is resumed with, sets
 * the top bit of state and calls stepper.resume(null, this) so the stepper picks up from this
 * frame.
 */
package app.cashback;

import app.cache.ResumableStepper;
import continuation.Resumable;
import frames.ContinuationFrame;

public final class GatedContinuation extends ContinuationFrame {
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

    public GatedContinuation(ResumableStepper resumableStepper, Resumable completion) {
        super(completion);
        this.stepper = resumableStepper;
    }
}
