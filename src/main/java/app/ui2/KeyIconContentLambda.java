/*
 * Stores the inputs of one TextComposables.StyledText call, namely the annotated text, modifier,
 * style, color, font size and onTextLayout callback, and replays the call each time it is invoked
 * with a Composer, returning Unit.
 */
package app.ui2;

import app.ui.helpers.TextComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifier.Modifier2;
import runtime.Composer;
import runtime.ComposerUtils;
import text.AnnotatedText;
import text.TextStyle;

public final class KeyIconContentLambda implements Function2 {
   public final AnnotatedText text;
   public final Modifier2 modifier;
   public final TextStyle style;
   /**
    * Color and font size are kept as raw long values and passed to StyledText unchanged.
    */
   public final long color;
   public final long fontSize;
   public final Function1 onTextLayout;
   public final int changed;

   public KeyIconContentLambda(AnnotatedText text, Modifier2 modifier, TextStyle style, long color, long fontSize, Function1 onTextLayout, int changed) {
      this.text = text;
      this.modifier = modifier;
      this.style = style;
      this.color = color;
      this.fontSize = fontSize;
      this.onTextLayout = onTextLayout;
      this.changed = changed;
   }

   // Re-runs StyledText on recomposition.
   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // The stored mask is ORed with 1 first, so a stored 0 becomes 1 and a stored 6 becomes 7
      // before updateChangedFlags.
      int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
      TextComposables.StyledText(this.text, this.modifier, this.style, this.color, this.fontSize, this.onTextLayout, composer, flags);
      return Unit.INSTANCE;
   }
}
