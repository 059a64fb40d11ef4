/*
 * Implements handle() by asking the root's navigation to apply StackTransform.DROP_10, passing
 * StackChangeHandler variant 23 to receive the new and old stacks.
 */
package app.settings3;

import app.developer.InstallDateHandler;

public final class BackHandler implements InstallDateHandler {
   public final SettingsRootComponent2 context;

   public BackHandler(SettingsRootComponent2 context) {
      this.context = context;
   }

   @Override
   public final void handle() {
      this.context.navigation.navigate((kotlin.jvm.functions.Function1) StackTransform.DROP_10, new StackChangeHandler(23));
   }
}
