/*
 * Holds every argument of a ComposeHelpers.ScalableText call, including two changed masks and a
 * defaults mask, and replays that call whenever it is invoked with a Composer. The Integer passed
 * to invoke is only cast; the stored masks alone decide the flags. The first mask gets its low bit
 * set before ComposerUtils.updateChangedFlags, the second goes through that call as stored, and
 * defaults reaches ScalableText untouched. All captured values are final, so every replay sees the
 * same inputs.
 */
package app.ui2;

import app.util.ComposeHelpers;
import composable.ComposableFunction;
import foundation.KeyboardActions;
import foundation.KeyboardOptions;
import input.TextFieldValue;
import input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifier.Modifier2;
import runtime.Composer;
import runtime.ComposerUtils;

public final class KeyGridContentLambda implements Function2 {
   public final Component component;
   public final TextFieldValue value;
   public final Function1 onValueChange;
   public final ErrorText errorText;
   public final String label;
   public final KeyboardOptions keyboardOptions;
   public final KeyboardActions keyboardActions;
   public final VisualTransformation visualTransformation;
   public final Modifier2 modifier;
   public final float scale;
   public final ComposableFunction leadingIcon;
   public final Function2 trailingContent;
   public final ComposableFunction supportingContent;
   /**
    * ScalableText takes two separate flag words plus defaults, so changed and changed1 must be
    * kept in this order to match its parameters.
    */
   public final int changed;
   public final int changed1;
   /**
    * Forwarded as is, with no updateChangedFlags step, unlike the two changed masks.
    */
   public final int defaults;

   public KeyGridContentLambda(Component component, TextFieldValue value, Function1 onValueChange, ErrorText errorText, String label, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, VisualTransformation visualTransformation, Modifier2 modifier, float scale,
         ComposableFunction leadingIcon, Function2 trailingContent, ComposableFunction supportingContent, int changed, int changed1, int defaults) {
      this.component = component;
      this.value = value;
      this.onValueChange = onValueChange;
      this.errorText = errorText;
      this.label = label;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.visualTransformation = visualTransformation;
      this.modifier = modifier;
      this.scale = scale;
      this.leadingIcon = leadingIcon;
      this.trailingContent = trailingContent;
      this.supportingContent = supportingContent;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   // Re-runs ScalableText on recomposition.
   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // Only the first mask has 1 ORed in; for example a stored changed of 4 becomes 5 before
      // updateChangedFlags.
      int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
      // The second mask gets no extra bit; a stored 0 is passed to updateChangedFlags as 0.
      int flags1 = ComposerUtils.updateChangedFlags(this.changed1);
      ComposeHelpers.ScalableText(this.component, this.value, this.onValueChange, this.errorText, this.label, this.keyboardOptions, this.keyboardActions, this.visualTransformation, this.modifier, this.scale, this.leadingIcon, this.trailingContent, this.supportingContent, composer, flags, flags1, this.defaults);
      return Unit.INSTANCE;
   }
}
