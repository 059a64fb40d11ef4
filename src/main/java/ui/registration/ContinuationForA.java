/*
 * Resumes PhoneNumberComponent2.verifyPhoneNumber. It has slots for code, country, phone and
 * request. On resumption it stores the input in value, not in result, sets label's top bit, and
 * re-enters with three nulls and itself.
 */
package ui.registration;

import devmode.phone.AuthToken;

public final class ContinuationForA extends suspending.ContinuationImpl2 {
   public String code;
   public Object result;
   public String country;
   public String phone;
   public AuthToken request;
   public Object value;
   public int label;
   public final PhoneNumberComponent2 owner;

   public ContinuationForA(PhoneNumberComponent2 owner, suspending.ContinuationImpl2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.value = input;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.verifyPhoneNumber(null, null, null, this);
      // Suspension passes through unchanged; any other outcome is boxed in stdlib.Result.
      return outcome == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new stdlib.Result(outcome);
   }
}
