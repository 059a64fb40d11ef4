/*
 * Suspension frame for AddCashOfferSelectionComponent.refreshState: its public fields keep the
 * collections, iterator and tracker that routine still needs after it resumes, result receives the
 * resumed value, and state holds its step.
 */
package app.cashback;

import frames.ContinuationFrame;
import java.util.Collection;
import java.util.Iterator;

public final class CollectContinuation extends ContinuationFrame {
    public Collection collection;
    public Iterator iterator;
    public Collection remaining;
    public InvalidationTracker tracker;
    public Object result;
    public int state;
    public final AddCashOfferSelectionComponent owner;

    // Flags the frame as resumed before re-entering the suspend function.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits, which hold the saved step, untouched.
        this.state |= Integer.MIN_VALUE;
        return AddCashOfferSelectionComponent.refreshState(this.owner, null, this);
    }

    public CollectContinuation(AddCashOfferSelectionComponent addCashOfferSelectionComponent, ContinuationFrame completion) {
        super(completion);
        this.owner = addCashOfferSelectionComponent;
    }
}
