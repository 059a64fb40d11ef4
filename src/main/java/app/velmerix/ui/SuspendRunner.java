/*
 * Continuation for StepInvoker.emit: on resumption it stores the result, sets the top bit of label
 * and calls emit again with a null value and itself.
 */
package app.velmerix.ui;

public final class SuspendRunner extends gc.c_2 {
    public Object result;
    public int label;
    public final StepInvoker invoker;

    public SuspendRunner(StepInvoker stepInvoker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.invoker = stepInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.invoker.emit(null, this);
    }
}
