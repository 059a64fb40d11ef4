/*
 * Composable content lambda that draws host with text through one of three functions picked by
 * kind. Kind 0 uses ScreenComponents.IconWithLabel, 1 uses UiHelpers.LabeledIcon, and any other
 * value uses AppUtilsKt.CurrencyLabel. Each branch passes the same two stored values and returns
 * Unit, ignoring the second invoke argument.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.screens.ScreenComponents;
import app.ui.util.UiHelpers;
import app.util4.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import v0.c_2;

public final class StatusLambda implements Function2 {
    public final c_2 host;
    public final String text;
    public final int kind;

    // changed is not stored; invoke always passes fixed flags
    public StatusLambda(c_2 host, String text, int changed, int kind) {
        this.kind = kind;
        this.host = host;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // The Composer cast runs before the switch, so a wrong first argument fails in every
        // branch.
        switch (this.kind) {
            case 0: {
                // Every branch passes 1 to updateChangedFlags, whatever value the constructor
                // received.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenComponents.IconWithLabel(this.host, this.text, composer, changed);
                return Unit.INSTANCE;
            }

            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.LabeledIcon(this.host, this.text, composer, changed);
                return Unit.INSTANCE;
            }

            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtilsKt.CurrencyLabel(this.host, this.text, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
