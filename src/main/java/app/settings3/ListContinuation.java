/*
 * Resume state for PhoneNumberSettingsComponent.findInitialCountry, with an items list field. On
 * resumption it stores the result, sets label's sign bit and calls that method with null and
 * itself, returning its value unwrapped.
 */
package app.settings3;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
   public List items;
   public Object result;
   public int label;
   public final PhoneNumberSettingsComponent owner;

   public ListContinuation(PhoneNumberSettingsComponent owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the state machine as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.findInitialCountry(null, this);
   }
}
