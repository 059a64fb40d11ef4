/*
 * Keeps resume state for InviteLinkRouter.getInviteLink. On resumption it stores the result, sets
 * the sign bit of label and calls that method again with itself.
 */
package app.settings3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final InviteLinkRouter owner;

   public DeleteContinuation(InviteLinkRouter owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the state machine as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.getInviteLink(this);
   }
}
