/*
 * Two-argument function that replays one of seven composable calls, chosen by kind, with the
 * Composer given as the first argument and the second argument ignored. Three constructors fill
 * the same three fields from different parameter orders, and the caller always supplies kind.
 * invoke casts first and second according to kind, so the kind passed must match the types stored.
 * Most branches feed the constant 1 to updateChangedFlags; NavbarTabContent uses 7 and
 * ToggleContent uses 49.
 */
package app.cashback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import common.ColumnIndexHelper;
import app.velmerix.send.ContactRow;
import methods.PaymentMethodsComponent;
import navbar.NavbarContent;
import payments.PaymentMethodScreens;
import screens.ScreenContent;
import tabs.NavbarTab;
import toggles.ToggleContents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchInvoker implements Function2 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;

    /**
     * Kind comes from the caller, so any int may be paired with these fields; every value outside
     * 0 to 5 renders ToggleContent.
     */
    public SwitchInvoker(Object first, boolean flag, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Fills the same fields as the other constructors, but takes second before flag.
     */
    public SwitchInvoker(n3.d_2 first, j0.m_2 second, boolean flag, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Fills the same fields, taking flag first.
     */
    public SwitchInvoker(boolean flag, Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // The flags input is the constant 1, not derived from any stored value.
                ScreenContent.SendRoute((PaymentMethodSelectionComponent) this.first, (j0.m_2) this.second, this.flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                PaymentMethodScreens.showPaymentMethodsScreen((PaymentMethodsComponent) this.first, (j0.m_2) this.second, this.flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                // NavbarTabContent receives 7 as the flags input instead of 1.
                NavbarContent.NavbarTabContent((NavbarTab) this.first, this.flag, (Function1) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 3:
                // ActionRow takes the flags and the Composer first, then the stored values, with
                // flag last.
                ColumnIndexHelper.ActionRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, (j0.p_2) this.first, (Function0) this.second, this.flag);
                return Unit.INSTANCE;
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // InviteSection reads first as a Function0 and second as a j0.m_2; cases 0 and 1
                // also read second as a j0.m_2 but read first as a component.
                ScreenContent.InviteSection(flags, composer, (j0.m_2) this.second, (Function0) this.first, this.flag);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenContent.TransactionRow((ContactRow) this.first, this.flag, (j0.p_2) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 5 ends here with input 49, so an out-of-range kind is not
            // rejected.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                ToggleContents.ToggleContent(this.flag, (f0.d_2) this.first, (j0.m_2) this.second, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
