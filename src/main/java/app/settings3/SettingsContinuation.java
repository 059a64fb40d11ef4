/*
 * Resume state for PhoneNumberSettingsComponent.send, with text, otherText, index, count and
 * timestamp fields. Here flags, not a field named label, takes the sign bit, and input receives
 * the resumed value. It then calls send with null and itself.
 */
package app.settings3;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {
   public Object result;
   public String text;
   public String otherText;
   public int index;
   public int count;
   public long timestamp;
   public Object input;
   public int flags;
   public final PhoneNumberSettingsComponent owner;

   public SettingsContinuation(PhoneNumberSettingsComponent owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      // mark the state machine as resumed
      this.flags |= Integer.MIN_VALUE;
      Object outcome = this.owner.send(null, this);
      // The suspension marker passes through; other outcomes are boxed in kotlin.Result.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new Result(outcome);
      }
   }
}
