/*
 * Replays one ComposeHelpers.Caption call with the stored text, modifier, style, color, font size,
 * changed mask and defaults mask each time it is invoked with a Composer, returning Unit.
 */
package app.ui2;

import app.ui.helpers.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifier.Modifier2;
import runtime.Composer;
import runtime.ComposerUtils;
import text.TextStyle;

public final class KeySwitchContentLambda implements Function2 {
   public final String text;
   public final Modifier2 modifier;
   public final TextStyle style;
   public final long color;
   public final long fontSize;
   public final int changed;
   public final int defaults;

   public KeySwitchContentLambda(String text, Modifier2 modifier, TextStyle style, long color, long fontSize, int changed, int defaults) {
      this.text = text;
      this.modifier = modifier;
      this.style = style;
      this.color = color;
      this.fontSize = fontSize;
      this.changed = changed;
      this.defaults = defaults;
   }

   // Re-runs Caption on recomposition.
   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // The stored mask gets its low bit set; a stored 4 becomes 5 before updateChangedFlags.
      int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
      // The composer is cast to X.o_2 for this call, so invoke throws ClassCastException if the
      // composer passed in is not of that type; defaults is forwarded unchanged.
      ComposeHelpers.Caption(this.text, this.modifier, this.style, this.color, this.fontSize, (X.o_2) composer, flags, this.defaults);
      return Unit.INSTANCE;
   }
}
