/*
 * Resume state for InviteLinkApi.createInviteLink. On resumption it stores the result, sets
 * label's sign bit and calls that method with null and itself.
 */
package app.settings3;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final InviteLinkApi owner;

   public ResumeContinuation(InviteLinkApi owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the state machine as resumed
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.createInviteLink(null, this);
      // The suspension marker is returned unchanged; other outcomes are boxed in kotlin.Result.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new Result(outcome);
      }
   }
}
