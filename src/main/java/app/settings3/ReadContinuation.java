/*
 * Resume state for the static PhoneNumberSettingsComponent.refresh, with an Account2 field beside
 * the result and label. On resumption it stores the result and sets label's sign bit. It then
 * calls refresh with the owner and itself.
 */
package app.settings3;

import app.account.sync.Account2;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
   public Account2 reader;
   public Object result;
   public int label;
   public final PhoneNumberSettingsComponent owner;

   public ReadContinuation(PhoneNumberSettingsComponent owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the state machine as resumed
      this.label |= Integer.MIN_VALUE;
      Object outcome = PhoneNumberSettingsComponent.refresh(this.owner, this);
      // Only an outcome that is not the suspension marker gets boxed in kotlin.Result.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new Result(outcome);
      }
   }
}
