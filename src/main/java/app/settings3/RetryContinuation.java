/*
 * Resume state for StepInvoker.emit; unlike its siblings it accepts any Continuation as its
 * completion. On resumption it stores the result, sets label's sign bit and calls emit with null
 * and itself.
 */
package app.settings3;

import app.velmerix.ui.StepInvoker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final StepInvoker owner;

   public RetryContinuation(StepInvoker owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the state machine as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
