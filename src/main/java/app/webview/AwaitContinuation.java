/*
 * Resumes a suspended StepInvoker call: invokeSuspend stores the resume value and calls
 * invoker.invoke again, with this object as the continuation.
 */
package app.webview;

import app.velmerix.ui.StepInvoker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for awaiting state readiness.
 */
public final class AwaitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StepInvoker invoker;

    public AwaitContinuation(StepInvoker invoker, Continuation completion) {
        super(completion);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so the invoked function can tell it apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.invoker.invoke(null, this);
    }
}
