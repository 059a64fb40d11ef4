/*
 * Saves resume state for InviteLinkBuilderImpl.recordLinkShare. On resumption it stores the result
 * and sets the sign bit of label. A label of 1 becomes 0x80000001, with the low bits kept. It then
 * calls that method again with null and itself.
 */
package app.settings3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommitContinuation extends ContinuationImpl {
   public Object first;
   public Object result;
   public int label;
   public final InviteLinkBuilderImpl owner;

   public CommitContinuation(InviteLinkBuilderImpl owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the state machine as resumed
      this.label |= Integer.MIN_VALUE;
      // The owner's return value is passed back without wrapping.
      return this.owner.recordLinkShare(null, this);
   }
}
