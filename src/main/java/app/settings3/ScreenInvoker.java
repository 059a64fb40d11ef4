/*
 * Composable lambda that captures every argument of ProfileComposablesKt.SettingsScreen and
 * replays them on each call with the given Composer. It holds nothing beyond those final fields,
 * so repeated calls render the same values. Only the two flag words are computed at call time.
 */
package app.settings3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenInvoker implements Function2 {
   public final SettingsScreenState navigator;
   public final String titleKey;
   public final String bodyKey;
   public final boolean enabled;
   public final Function0 onBack;
   public final Function0 onNext;
   public final Function0 onShow;
   public final Function0 onHide;
   public final boolean visible;
   public final Function1 onSelect;
   public final boolean dismissable;
   public final Function1 onDismiss;
   public final Function0 onA;
   public final Function0 onB;
   public final Function0 onC;
   public final Function0 onD;
   public final Function0 onE;
   public final Function0 onF;
   public final Function0 onG;
   public final Function0 onH;
   /**
    * Second flag word for SettingsScreen, passed through updateChangedFlags on each call.
    */
   public final int mode;

   public ScreenInvoker(SettingsScreenState navigator, String titleKey, String bodyKey, boolean enabled, Function0 onBack, Function0 onNext, Function0 onShow, Function0 onHide, boolean visible, Function1 onSelect, boolean dismissable, Function1 onDismiss, Function0 onA, Function0 onB, Function0 onC, Function0 onD, Function0 onE, Function0 onF, Function0 onG, Function0 onH, int changed, int mode) {
      super();
      this.navigator = navigator;
      this.titleKey = titleKey;
      this.bodyKey = bodyKey;
      this.enabled = enabled;
      this.onBack = onBack;
      this.onNext = onNext;
      this.onShow = onShow;
      this.onHide = onHide;
      this.visible = visible;
      this.onSelect = onSelect;
      this.dismissable = dismissable;
      this.onDismiss = onDismiss;
      this.onA = onA;
      this.onB = onB;
      this.onC = onC;
      this.onD = onD;
      this.onE = onE;
      this.onF = onF;
      this.onG = onG;
      this.onH = onH;
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      ((Integer) p2).getClass();
      // The first flag word is built from the constant 1, so only bit 0 is set before
      // updateChangedFlags.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      // mode goes through updateChangedFlags as stored, with no bit forced on; a mode of 6 is
      // passed in as 6.
      int changedMode = RecomposeScopeImplKt.updateChangedFlags(this.mode);
      String titleKey = this.titleKey;
      String bodyKey = this.bodyKey;
      Function0 onG = this.onG;
      Function0 onH = this.onH;
      // Arguments are forwarded in constructor order, with the Composer and both flag words
      // appended last.
      ProfileComposablesKt.SettingsScreen(this.navigator, titleKey, bodyKey, this.enabled, this.onBack, this.onNext, this.onShow, this.onHide, this.visible, this.onSelect, this.dismissable, this.onDismiss, this.onA, this.onB, this.onC, this.onD, this.onE, this.onF, onG, onH, composer, changed, changedMode);
      return Unit.INSTANCE;
   }
}
