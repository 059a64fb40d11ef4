/*
 * Resumes CampaignRepository.loadForAmount. It stores the incoming value, sets label's top bit,
 * and calls the method again with null, 0.0F and itself. A completed value is wrapped in
 * stdlib.Result.
 */
package app.coroutines2;

public final class ResumeOwnerB extends suspending.ContinuationImpl2 {
   public final CampaignRepository owner;
   public Object result;
   public int label;

   public ResumeOwnerB(CampaignRepository owner, suspending.ContinuationImpl2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      Object result = this.owner.loadForAmount(null, 0.0F, this);
      // The suspension marker must pass through as is; wrapping it would make the caller treat a
      // suspension as a finished value.
      if (result == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return new stdlib.Result(result);
   }
}
