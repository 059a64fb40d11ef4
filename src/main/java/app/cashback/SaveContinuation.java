/*
 * Frame for SaveAction.dispatch: it keeps the resumed value in result, marks state with the sign
 * bit, and re-enters dispatch with null and itself.
 */
package app.cashback;

import continuation.Resumable;
import frames.ContinuationFrame;

public final class SaveContinuation extends ContinuationFrame {
    public Object result;
    public int state;
    public final SaveAction owner;

    // Flags the frame as resumed before re-entering the suspend function.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }

    public SaveContinuation(SaveAction saveAction, Resumable completion) {
        super(completion);
        this.owner = saveAction;
    }
}
