/*
 * Holds the paused state of CashbackDispatcher.dispatch and calls that method again with itself
 * when the coroutine resumes.
 */
package web3;

import app.cashback.CashbackDispatcher;
import app.coroutines.Continuation2;
import app.coroutines.impl.ContinuationImpl;

public final class WrapperContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final CashbackDispatcher owner;

    public WrapperContinuation(CashbackDispatcher dispatcher, Continuation2 continuation) {
        super(continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits; the first argument of the re-entry
        // is null.
        this.label |= Integer.MIN_VALUE;
        return owner.dispatch(null, this);
    }
}
