/*
 * Resume state for PhoneNumberFinalizer.updatePhoneNumber. It holds url and session fields beside
 * the result and label. On resumption it stores the result, sets label's sign bit and calls that
 * method with two nulls and itself.
 */
package app.settings3;

import app.account.sync.RegistrationState;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public String url;
   public RegistrationState session;
   public Object result;
   public int label;
   public final PhoneNumberFinalizer owner;

   public FetchContinuation(PhoneNumberFinalizer owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the state machine as resumed
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.updatePhoneNumber(null, null, this);
      // The suspension marker is passed through as is; any other outcome is boxed in kotlin.Result
      // for the caller.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new Result(outcome);
      }
   }
}
