/*
 * Resumption frame for UpdateCallaLinHistoryWorker.doWork. On resume it keeps the result in input,
 * sets the sign bit of label so doWork can tell a resumption from a first call, and re-enters
 * doWork with this frame.
 */
package app.prilevo;

import com.opera.velmerix.ui.callalin.UpdateCallaLinHistoryWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateHistoryContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public final UpdateCallaLinHistoryWorker owner;

    public UpdateHistoryContinuation(UpdateCallaLinHistoryWorker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.input = o;
        this.label |= Integer.MIN_VALUE;
        return owner.doWork(this);
    }
}
