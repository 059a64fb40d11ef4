package app.prilevo;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.callalin.CallaLin;

/**
 * Frame for refreshHistory; iterator and link keep the loop position and the current CallaLin
 * across suspensions, so the loop resumes where it stopped.
 */
public final class IteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public CallaLin link;
    public Object input;
    public int label;
    public final CallaLinHistoryLoader owner;

    public IteratorContinuation(CallaLinHistoryLoader owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.refreshHistory(this);
    }
}
