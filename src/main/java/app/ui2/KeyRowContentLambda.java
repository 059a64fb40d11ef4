/*
 * Holds the arguments of one ComposeHelpers.OutlinedTextField call, a plain String value with its
 * change callback, error text, label, keyboard settings, line limits, visual transformation and
 * two icon slots, and replays that call when invoked with a Composer. Two changed masks and a
 * defaults mask are kept; the first gets its low bit set before updateChangedFlags, the second
 * goes through updateChangedFlags as stored, and defaults is passed as is.
 */
package app.ui2;

import app.util.ComposeHelpers;
import composable.ComposableFunction;
import foundation.KeyboardActions;
import foundation.KeyboardOptions;
import input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifier.Modifier2;
import runtime.Composer;
import runtime.ComposerUtils;

public final class KeyRowContentLambda implements Function2 {
   public final String value;
   public final Function1 onValueChange;
   public final Modifier2 modifier;
   public final ErrorText errorText;
   public final String label;
   public final KeyboardOptions keyboardOptions;
   public final KeyboardActions keyboardActions;
   public final boolean singleLine;
   /**
    * Line limits are forwarded unchanged; nothing here checks that minLines is at most maxLines or
    * that singleLine agrees with them.
    */
   public final int maxLines;
   public final int minLines;
   public final VisualTransformation visualTransformation;
   public final ComposableFunction leadingIcon;
   public final ComposableFunction trailingIcon;
   public final int changed;
   public final int changed1;
   public final int defaults;

   public KeyRowContentLambda(String value, Function1 onValueChange, Modifier2 modifier, ErrorText errorText, String label, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
         VisualTransformation visualTransformation, ComposableFunction leadingIcon, ComposableFunction trailingIcon, int changed, int changed1, int defaults) {
      this.value = value;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.errorText = errorText;
      this.label = label;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.singleLine = singleLine;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.visualTransformation = visualTransformation;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   // Re-runs OutlinedTextField on recomposition.
   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // ORing 1 into the first mask turns, for example, a stored 8 into 9 before
      // updateChangedFlags.
      int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
      // changed1 receives no extra bit, so its stored value reaches updateChangedFlags unchanged.
      int flags1 = ComposerUtils.updateChangedFlags(this.changed1);
      ComposeHelpers.OutlinedTextField(this.value, this.onValueChange, this.modifier, this.errorText, this.label, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.leadingIcon, this.trailingIcon, composer, flags, flags1, this.defaults);
      return Unit.INSTANCE;
   }
}
