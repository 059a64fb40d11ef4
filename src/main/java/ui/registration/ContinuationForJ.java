/*
 * Resumes PhoneNumberComponent2.sendVerificationCode. It records the value, sets label's top bit,
 * and returns that method's result directly.
 */
package ui.registration;

public final class ContinuationForJ extends suspending.ContinuationImpl2 {
   public final PhoneNumberComponent2 owner;
   public Object result;
   public int label;

   public ContinuationForJ(PhoneNumberComponent2 owner, suspending.ContinuationImpl2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.owner.sendVerificationCode(null, null, this);
   }
}
