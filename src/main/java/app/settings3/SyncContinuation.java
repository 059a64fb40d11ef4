/*
 * Resume state for SessionLoader.load. On resumption it records the result, sets label's sign bit
 * and calls load with itself, returning whatever load returns.
 */
package app.settings3;

import app.onboarding.SessionLoader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SessionLoader owner;

   public SyncContinuation(SessionLoader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the state machine as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(this);
   }
}
