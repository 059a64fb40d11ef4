/*
 * Carries the suspended state of ResumableStepper.emit. invokeSuspend stores the incoming value in
 * result, ORs Integer.MIN_VALUE into label, then re-enters emit with a null first argument and
 * this continuation.
 */
package app.appsflyer;

import app.cache.ResumableStepper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResumableStepper this$0;

    public TokenContinuation(ResumableStepper resumableStepper, Continuation continuation) {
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
