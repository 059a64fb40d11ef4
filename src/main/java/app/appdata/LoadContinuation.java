/*
 * Resumption frame for StepInvoker.emit. On resume it saves the result, sets the sign bit of label
 * so emit can tell a resumption from a fresh call, and re-enters emit with this frame.
 */
package app.appdata;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.velmerix.ui.StepInvoker;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StepInvoker owner;

    public LoadContinuation(StepInvoker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
