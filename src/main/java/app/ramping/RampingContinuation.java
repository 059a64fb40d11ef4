/*
 * Holds the resume state for a suspended call to RampingRepository.fetchRampingDetails. When
 * resumed, invokeSuspend stores the incoming value, updates label and calls fetchRampingDetails
 * again with this object as its continuation.
 */
package app.ramping;

import results.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.Continuation2;

// Suspension state for RampingRepository.fetchRampingDetails.
public final class RampingContinuation extends Continuation2 {
    /**
     * The value handed in by the latest resume, stored before fetchRampingDetails is called again.
     */
    public Object result;
    public final RampingRepository repository;
    public int label;

    public RampingContinuation(RampingRepository rampingRepository, Continuation2 continuation) {
        super(continuation);
        this.repository = rampingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        Object fetchRampingDetails = this.repository.fetchRampingDetails(null, this);
        // The suspended marker is passed back unchanged so the caller also suspends. Any other
        // value is wrapped in a Result.
        if (fetchRampingDetails == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchRampingDetails;
        }
        return new Result(fetchRampingDetails);
    }
}
