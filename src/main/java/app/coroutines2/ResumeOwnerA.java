/*
 * Resumes CampaignRepository.getAddCashPromo. On resumption it stores the incoming value, sets
 * label's top bit, and calls that method again with null and itself. A finished result comes back
 * boxed in stdlib.Result.
 */
package app.coroutines2;

public final class ResumeOwnerA extends suspending.ContinuationImpl2 {
    public final CampaignRepository owner;
    public Object result;
    public int label;

    public ResumeOwnerA(CampaignRepository owner, suspending.ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.getAddCashPromo(null, this);
        // COROUTINE_SUSPENDED is returned unboxed so the caller can still tell suspension from
        // completion; any other value is wrapped.
        return result == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                ? result
                : new stdlib.Result(result);
    }
}
