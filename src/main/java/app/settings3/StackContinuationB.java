/*
 * Same layout and steps as StackContinuation, also resuming UserProvider.run. It stores the
 * result, sets label's sign bit and calls run with itself.
 */
package app.settings3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StackContinuationB extends ContinuationImpl {
   public Object result;
   public int label;
   public final UserProvider owner;

   public StackContinuationB(UserProvider owner, ContinuationImpl completion) {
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
