/*
 * Resumes the static PhoneNumberComponent2.verify. It has slots for a verification method, a
 * number and a request. Because verify is static, the owner is passed explicitly as its first
 * argument, followed by three nulls and this continuation.
 */
package ui.registration;

import devmode.phone.AuthToken;
import mobileauth.MobileAuthVerificationMethod;

public final class ContinuationForI extends suspending.ContinuationImpl2 {
   public MobileAuthVerificationMethod country;
   public String number;
   public AuthToken request;
   public final PhoneNumberComponent2 owner;
   public Object result;
   public int label;

   public ContinuationForI(PhoneNumberComponent2 owner, suspending.ContinuationImpl2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return PhoneNumberComponent2.verify(this.owner, null, null, null, this);
   }
}
