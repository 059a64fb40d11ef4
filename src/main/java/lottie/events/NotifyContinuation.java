package lottie.events;

import app.cache.ResumableStepper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended owner.resume call between suspensions.
 */
public final class NotifyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResumableStepper owner;

    public NotifyContinuation(ResumableStepper resumableStepper, Continuation continuation2) {
        super(continuation2);
        this.owner = resumableStepper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption for the Kotlin state-machine
        // pattern.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
