/*
 * Adapter that renders one of two account composables with the same title, two callbacks, modifier
 * and flags. Tag 0 renders ComposeUtils.AccountHeader, and any other tag renders
 * ComposeUtilsKt.AccountEmailBanner.
 */
package ui.registration;

import app.ui.ComposeUtilsKt;
import app.ui.compose2.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifiers.WalletScreenModifier;
import runtime.Composer;

public final class PhoneComposableAction implements Function2 {
   public final int tag;
   public final String $title;
   public final Function0 $cancelable;
   public final Function0 $onDismiss;
   public final WalletScreenModifier $data;
   public final int $flags;

   /**
    * $cancelable and $onDismiss are passed on in this order to both targets, so swapping the
    * constructor arguments would swap their roles on screen.
    */
   public PhoneComposableAction(String title, Function0 cancelable, Function0 onDismiss, WalletScreenModifier data, int flags, int tag) {
      this.tag = tag;
      $title = title;
      $cancelable = cancelable;
      $onDismiss = onDismiss;
      $data = data;
      $flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.tag) {
      case 0: {
         // The stored flags get their lowest bit set before updateChangedFlags. Both branches do
         // this the same way, so only the rendered composable differs between tags.
         int flags = runtime.ComposeFlags.updateChangedFlags($flags | 1);
         ComposeUtils.AccountHeader($title, $cancelable, $onDismiss, $data, (Composer) composer, flags);
         return Unit.INSTANCE;
      }
      default: {
         int flags = runtime.ComposeFlags.updateChangedFlags($flags | 1);
         ComposeUtilsKt.AccountEmailBanner($title, $cancelable, $onDismiss, $data, (Composer) composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
