/*
 * Captures the component, error text, size, modifier, three Function2 slots and a content function
 * for one ComposeHelpers.SummaryRow call and replays that call whenever invoked with a Composer.
 * Unlike KeypadContainerContentLambda, it never skips and uses an already built content function.
 */
package app.ui2;

import app.util.ComposeHelpers;
import composable.ComposableFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifier.Modifier2;
import runtime.Composer;
import runtime.ComposerUtils;

public final class KeypadContentLambda implements Function2 {
   public final Component component;
   public final ErrorText errorText;
   public final float size;
   public final Modifier2 modifier;
   public final Function2 leadingContent;
   public final Function2 trailingContent;
   public final Function2 supportingContent;
   public final ComposableFunction content;

   public KeypadContentLambda(Component component, ErrorText errorText, float size, Modifier2 modifier, Function2 leadingContent, Function2 trailingContent, Function2 supportingContent, ComposableFunction content, int changed) {
      this.component = component;
      this.errorText = errorText;
      this.size = size;
      this.modifier = modifier;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.supportingContent = supportingContent;
      this.content = content;
   }

   // Re-runs SummaryRow on recomposition.
   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // The flags come from a fixed constant passed through updateChangedFlags, so neither
      // changedArg nor the constructor's changed argument affects them.
      int flags = ComposerUtils.updateChangedFlags(12582913);
      ComposeHelpers.SummaryRow(this.component, this.errorText, this.size, this.modifier, this.leadingContent, this.trailingContent, this.supportingContent, this.content, composer, flags);
      return Unit.INSTANCE;
   }
}
