/*
 * Composable content lambda whose two constructors store different argument sets in the same
 * fields and set kind. invoke casts those fields back to the types the matching constructor took,
 * then calls that screen function. The kind 0 constructor feeds ComposeHelpers.StatusActions and
 * the kind 1 constructor feeds AppHelpers.ActionScreen. Both paths return Unit and ignore the
 * second argument.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import events.EventArgs;
import app.fees.PendingStatus;
import app.velmerix.ui.ScreenAction;
import app.ui.util.ComposeHelpers;
import app.util2.AppHelpers;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda; {@code kind} selects which of the two bodies is rendered.
 */
public final class ActionLambda implements Function2 {
    /**
     * Holds a ScreenAction for kind 1 and a Function0 for kind 0. invoke casts it according to
     * kind, so a value stored by the other constructor would fail with ClassCastException.
     */
    public final Object destinationConfig;
    public final boolean isBrowserMode;
    public final Object paymentSummary;
    public final boolean isEnabled;
    public final Object paymentInitiator;
    public final Function navFooter;
    public final Function0 onClick;
    /**
     * These are changed flags for the composable call. invoke ORs 1 into them before
     * updateChangedFlags, so 6 becomes 7.
     */
    public final int label;
    public final int kind;

    public ActionLambda(ScreenAction destinationConfig, boolean isBrowserMode, String paymentSummary, boolean isEnabled, C3.e paymentInitiator, PendingStatus navFooter, Function0 onClick, int label) {
        this.kind = 1;
        this.destinationConfig = destinationConfig;
        this.isBrowserMode = isBrowserMode;
        this.paymentSummary = paymentSummary;
        this.isEnabled = isEnabled;
        this.paymentInitiator = paymentInitiator;
        this.navFooter = navFooter;
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Any kind other than 0 takes the ActionScreen path; the constructors only ever set 0 or
        // 1.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.label | 1);
                ComposeHelpers.StatusActions(this.isBrowserMode, this.isEnabled, this.onClick, (Function0) this.destinationConfig, (EventArgs) this.paymentInitiator, (Function0) this.paymentSummary, (Function1) this.navFooter, composer, changed);
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.label | 1);
                AppHelpers.ActionScreen((ScreenAction) this.destinationConfig, this.isBrowserMode, (String) this.paymentSummary, this.isEnabled, (C3.e) this.paymentInitiator, (PendingStatus) this.navFooter, this.onClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores its arguments in fields named for the kind 1 layout, so destinationConfig,
     * paymentSummary and navFooter hold lambdas here and paymentInitiator holds EventArgs.
     */
    public ActionLambda(boolean isBrowserMode, boolean isEnabled, Function0 onClick, Function0 destinationConfig, EventArgs paymentInitiator, Function0 paymentSummary, Function1 navFooter, int label) {
        this.kind = 0;
        this.isBrowserMode = isBrowserMode;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.destinationConfig = destinationConfig;
        this.paymentInitiator = paymentInitiator;
        this.paymentSummary = paymentSummary;
        this.navFooter = navFooter;
        this.label = label;
    }
}
