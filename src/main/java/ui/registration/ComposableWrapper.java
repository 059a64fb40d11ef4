/*
 * Adapter that renders one of two composables with the same captured state and callbacks. Tag 0
 * renders UiHelpers.DialogCloseRow, and any other tag renders ComposeUtilsKt.PaymentSheetContent.
 */
package ui.registration;

import app.ui.ComposeUtilsKt;
import app.ui.util3.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import slots.ItemSlot;

public final class ComposableWrapper implements Function2 {
   public final int tag;
   public final BackupComponent $state;
   public final ItemSlot $callbacks;

   /**
    * The changed argument is accepted but not stored; both branches derive their flags from the
    * fixed value 9 instead.
    */
   public ComposableWrapper(BackupComponent state, ItemSlot callbacks, int changed, int tag) {
      this.tag = tag;
      $state = state;
      $callbacks = callbacks;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int tag = this.tag;
      // Only 0 is matched explicitly, so a negative or unknown tag falls through to
      // PaymentSheetContent.
      switch (tag) {
      case 0: {
         int flags = runtime.ComposeFlags.updateChangedFlags(9);
         UiHelpers.DialogCloseRow($state, this.$callbacks, (Composer) composer, flags);
         return Unit.INSTANCE;
      }
      default: {
         int flags = runtime.ComposeFlags.updateChangedFlags(9);
         ComposeUtilsKt.PaymentSheetContent($state, this.$callbacks, (Composer) composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
