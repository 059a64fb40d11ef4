/*
 * Continuation for InteractionTracker.load: on resumption it saves the result, sets the top bit of
 * label and re-enters load with a null argument and itself.
 */
package app.velmerix.ui;

public final class SuspendResultRunner extends gc.c_2 {
    public Object result;
    public int label;
    public final InteractionTracker tracker;

    public SuspendResultRunner(InteractionTracker interactionTracker, gc.c_2 continuation) {
        super(continuation);
        this.tracker = interactionTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.tracker.load(null, this);
    }
}
