/*
 * Captures the arguments of one ComposeHelpers.LabelText call so the call can be replayed as a
 * Function2 of a Composer and an Integer. Each invoke passes the same stored label, modifier,
 * enabled flag, color, style and content back into LabelText and returns Unit.
 */
package app.ui2;

import app.util.ComposeHelpers;
import composable.ComposableFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifier.Modifier2;
import runtime.Composer;
import runtime.ComposerUtils;
import text.TextStyle;

public final class KeyButtonContentLambda implements Function2 {
   public final String label;
   public final Modifier2 modifier;
   public final boolean enabled;
   public final long color;
   public final TextStyle style;
   public final ComposableFunction content;

   public KeyButtonContentLambda(String label, Modifier2 modifier, boolean enabled, long color, TextStyle style, ComposableFunction content, int changed) {
      this.label = label;
      this.modifier = modifier;
      this.enabled = enabled;
      this.color = color;
      this.style = style;
      this.content = content;
   }

   // Re-runs LabelText on recomposition.
   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // The flag value comes from a fixed constant run through ComposerUtils.updateChangedFlags,
      // so it depends neither on changedArg nor on the constructor's changed argument.
      int flags = ComposerUtils.updateChangedFlags(196609);
      ComposeHelpers.LabelText(this.label, this.modifier, this.enabled, this.color, this.style, this.content, composer, flags);
      return Unit.INSTANCE;
   }
}
