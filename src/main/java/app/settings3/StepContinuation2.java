/*
 * Resume state for InviteLinkBuilderImpl.buildInviteLink, with a first field beside result and
 * label. On resumption it stores the result, sets label's sign bit and calls that method with
 * itself.
 */
package app.settings3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation2 extends ContinuationImpl {
   public Object first;
   public Object result;
   public int label;
   public final InviteLinkBuilderImpl owner;

   public StepContinuation2(InviteLinkBuilderImpl owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the state machine as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.buildInviteLink(this);
   }
}
