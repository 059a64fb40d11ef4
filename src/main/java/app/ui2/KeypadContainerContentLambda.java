/*
 * Composable body that draws a SummaryRow whose content slot holds a DeveloperScreenContent built
 * from the captured text field value, change callback, component, label, keyboard options,
 * keyboard actions and visual transformation. Unlike the replay lambdas in this package, it reads
 * changedArg and can skip all of its work. On a non-skipped pass it first obtains the content
 * through CurrencyUnit.rememberComposable and then hands it, with the row's own captured settings,
 * to SummaryRow.
 */
package app.ui2;

import app.screen.DeveloperScreenContent;
import app.util.ComposeHelpers;
import composable.ComposableFunction;
import composable.CurrencyUnit;
import foundation.KeyboardActions;
import foundation.KeyboardOptions;
import input.TextFieldValue;
import input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifier.Modifier2;
import runtime.Composer;

public final class KeypadContainerContentLambda implements Function2 {
   public final Component component;
   public final ErrorText errorText;
   public final float size;
   public final Modifier2 modifier;
   public final Function2 leadingContent;
   public final Function2 trailingContent;
   public final Function2 supportingContent;
   public final TextFieldValue value;
   public final Function1 onValueChange;
   public final String label;
   public final KeyboardOptions keyboardOptions;
   public final KeyboardActions keyboardActions;
   public final VisualTransformation visualTransformation;

   public KeypadContainerContentLambda(Component component, ErrorText errorText, float size, Modifier2 modifier, Function2 leadingContent, Function2 trailingContent, Function2 supportingContent, TextFieldValue value, Function1 onValueChange,
         String label, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, VisualTransformation visualTransformation) {
      this.component = component;
      this.errorText = errorText;
      this.size = size;
      this.modifier = modifier;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.supportingContent = supportingContent;
      this.value = value;
      this.onValueChange = onValueChange;
      this.label = label;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.visualTransformation = visualTransformation;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Skips when nothing changed and the composer allows skipping.
      if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         // With changedArg 6, 6 & 3 is 2, so if getSkipping is true the group is skipped and
         // neither DeveloperScreenContent nor SummaryRow runs; with changedArg 3 the test fails
         // and the row is drawn.
         composer.skipToGroupEnd();
      } else {
         // A new DeveloperScreenContent is built on every non-skipped pass and handed to
         // rememberComposable under a fixed int key; what is kept between passes is decided by
         // that call. The trailing 1 is passed to DeveloperScreenContent as given.
         ComposableFunction content = CurrencyUnit.rememberComposable(-756711329, composer, new DeveloperScreenContent(this.value, this.onValueChange, this.component, this.label, this.keyboardOptions, this.keyboardActions, this.visualTransformation, 1));
         // SummaryRow gets a fixed flag constant rather than one derived from changedArg, and the
         // content obtained above fills its content slot.
         ComposeHelpers.SummaryRow(this.component, this.errorText, this.size, this.modifier, this.leadingContent, this.trailingContent, this.supportingContent, content, composer, 12582912);
      }

      return Unit.INSTANCE;
   }
}
