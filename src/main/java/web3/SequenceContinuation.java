/*
 * Holds the paused state of BackHandler.handleRequest, with the sequence id, and calls that method
 * again with itself on resume.
 */
package web3;

import app.coroutines.impl.ContinuationImpl;
import app.navigation.BackHandler;

public final class SequenceContinuation extends ContinuationImpl {
    public long sequenceId;
    public Object result;
    public int label;
    public final BackHandler owner;

    public SequenceContinuation(BackHandler backHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = backHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null, 0L and null, so the real sequence id is carried only in this
        // object's field.
        return owner.handleRequest(null, 0L, null, this);
    }
}
