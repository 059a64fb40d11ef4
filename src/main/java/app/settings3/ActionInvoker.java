/*
 * Renders one setting row or switch when called as a composable lambda with a Composer and an int.
 * The kind field picks the helper. A value of 0 calls AppHelpers.SettingRow, and any other value
 * calls AppHelpers.SettingSwitch. Both helpers get the same target, enabled flag and callback.
 */
package app.settings3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.settings2.Setting;
import app.util5.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
   /**
    * Zero selects SettingRow; every other value, negatives included, selects SettingSwitch.
    */
   public final int kind;
   public final Setting target;
   public final boolean enabled;
   public final Function1 onChange;
   public final int flags;

   public ActionInvoker(Setting target, boolean enabled, Function1 onChange, int flags, int kind) {
      this.kind = kind;
      this.target = target;
      this.enabled = enabled;
      this.onChange = onChange;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int kind = this.kind;
      Composer composer = (Composer) p1;
      ((Integer) p2).intValue();
      switch (kind) {
         case 0: {
            // Bit 0 is set on the stored flags before updateChangedFlags, so a stored 4 is passed
            // in as 5.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            AppHelpers.SettingRow(this.target, this.enabled, this.onChange, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            AppHelpers.SettingSwitch(this.target, this.enabled, this.onChange, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
