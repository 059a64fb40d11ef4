/*
 * Resume state for UserProvider.run. On resumption it stores the result, sets the sign bit of
 * label and calls run again with itself.
 */
package app.settings3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StackContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final UserProvider owner;

   public StackContinuation(UserProvider owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the state machine as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(this);
   }
}
