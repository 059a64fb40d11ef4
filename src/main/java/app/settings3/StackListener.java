/*
 * Implements PhoneSink.clear by asking the root's navigation to apply a stack transform. Variant 0
 * uses DROP_9 with change handler 22, and any other variant uses DROP_8 with handler 21.
 */
package app.settings3;

import ui.registration.PhoneSink;

public final class StackListener implements PhoneSink {
   /**
    * Only 0 is special; every other value takes the default branch.
    */
   public final int variant;
   public final SettingsRootComponent2 context;

   public StackListener(SettingsRootComponent2 context, int variant) {
      super();
      this.variant = variant;
      this.context = context;
   }

   @Override
   public final void clear() {
      switch (this.variant) {
         case 0:
            this.context.navigation.navigate((kotlin.jvm.functions.Function1) StackTransform.DROP_9, new StackChangeHandler(22));
            return;
         default:
            this.context.navigation.navigate((kotlin.jvm.functions.Function1) StackTransform.DROP_8, new StackChangeHandler(21));
            return;
      }
   }
}
