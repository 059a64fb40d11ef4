/*
 * Resume state for PhoneNumberSettingsComponent.confirm. On resumption it stores the result, sets
 * label's sign bit and calls confirm with two null arguments and itself.
 */
package app.settings3;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PersistContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PhoneNumberSettingsComponent owner;

   public PersistContinuation(PhoneNumberSettingsComponent owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the state machine as resumed
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.confirm(null, null, this);
      // The suspension marker passes straight through; every other outcome is boxed in
      // kotlin.Result.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new Result(outcome);
      }
   }
}
