/*
 * Resume state for PhoneNumberSettingsComponent.load. On resumption it records the result, sets
 * label's sign bit and calls load with itself.
 */
package app.settings3;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PhoneNumberSettingsComponent owner;

   public LoadContinuation(PhoneNumberSettingsComponent owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the state machine as resumed
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.load(this);
      // A suspension marker returns unchanged; anything else is wrapped in kotlin.Result.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new Result(outcome);
      }
   }
}
