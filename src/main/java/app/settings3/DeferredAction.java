/*
 * Composable lambda that replays a captured set of dialog arguments into AppHelpers.InputDialog
 * each time it is invoked with a Composer. Eleven values go through unchanged, in constructor
 * order. Only the two flag words are handled before the call.
 */
package app.settings3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util5.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.ItemSlot;

public final class DeferredAction implements Function2 {
   public final String title;
   public final Function0 onConfirm;
   public final String subtitle;
   public final Function1 onInput;
   public final String hint;
   public final Function0 onCancel;
   public final String label;
   public final String tag;
   public final int count;
   public final ItemSlot options;
   public final String extra;
   /**
    * Changed-flags word; bit 0 is forced on at call time.
    */
   public final int flagsA;
   /**
    * Defaults word, handed to InputDialog exactly as stored.
    */
   public final int flagsB;

   public DeferredAction(String title, Function0 onConfirm, String subtitle, Function1 onInput, String hint, Function0 onCancel, String label, String tag, int count, ItemSlot options, String extra, int flagsA, int flagsB) {
      super();
      this.title = title;
      this.onConfirm = onConfirm;
      this.subtitle = subtitle;
      this.onInput = onInput;
      this.hint = hint;
      this.onCancel = onCancel;
      this.label = label;
      this.tag = tag;
      this.count = count;
      this.options = options;
      this.extra = extra;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      ((Integer) p2).getClass();
      // Setting bit 0 before updateChangedFlags turns a stored 6 into 7.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
      String extra = this.extra;
      // Unlike flagsA, this word does not pass through updateChangedFlags and gets no forced bit.
      int defaults = this.flagsB;
      // The Composer and both flag words are appended after the eleven captured values.
      AppHelpers.InputDialog(this.title, this.onConfirm, this.subtitle, this.onInput, this.hint, this.onCancel, this.label, this.tag, this.count, this.options, extra, composer, changed, defaults);
      return Unit.INSTANCE;
   }
}
