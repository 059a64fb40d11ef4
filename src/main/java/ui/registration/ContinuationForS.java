/*
 * Resumes PhoneNumberComponent2.findCountry and has a slot for a countries list. On resumption it
 * records the value and sets label's top bit.
 */
package ui.registration;

import java.util.List;

public final class ContinuationForS extends suspending.ContinuationImpl2 {
   public final PhoneNumberComponent2 owner;
   public List countries;
   public Object result;
   public int label;

   public ContinuationForS(PhoneNumberComponent2 owner, suspending.ContinuationImpl2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      // The cast gives the null argument a fixed parameter type, so the call binds to the
      // List-taking findCountry.
      return this.owner.findCountry((List) null, this);
   }
}
