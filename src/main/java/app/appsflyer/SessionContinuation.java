/*
 * Resume point for a suspended ResumableStepper.emit call. When resumed it records the incoming
 * value in result, sets the sign bit of label, and calls emit again with a null first argument and
 * itself.
 */
package app.appsflyer;

import app.cache.ResumableStepper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResumableStepper this$0;

    public SessionContinuation(ResumableStepper resumableStepper, Continuation continuation) {
        super(continuation);
        this.this$0 = resumableStepper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
