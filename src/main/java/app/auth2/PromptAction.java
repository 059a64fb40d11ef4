/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * Composer and an Integer. Each constructor fixes kind: the token-row constructor sets 1 and the
 * scaffold constructor sets 0. Each maps its parameters onto the shared generic fields in its own
 * order, so one field holds different things depending on kind. invoke casts the fields back to
 * the types that kind's target expects. The trailing int parameter of either constructor is not
 * stored.
 */
package app.auth2;

import events.EventArgs;
import X.Composer;
import X.ComposerUtils;
import app.onboarding.ReferenceInvoker;
import app.ui2.CommonHelpers;
import app.util.PaymentUiKt;
import currency.Token2;
import j0.ItemSlot;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PromptAction implements Function2 {

    /** 0 runs the scaffold content, any other value the token row. */
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object callback;
    public final Object second;
    public final Object text;
    public final boolean flagB;
    public final Serializable label;

    /**
     * Mapping: loading to flag, primary to first, primaryKey to second, override to callback,
     * overrideKey to label, collapsed to flagB, update to text. The default branch of invoke reads
     * them back in that same parameter order.
     */
    public PromptAction(boolean loading, Token2 primary, String primaryKey, Token2 override,
                        String overrideKey, boolean collapsed, String update, int dummy) {
        this.kind = 1;
        this.flag = loading;
        this.first = primary;
        this.second = primaryKey;
        this.callback = override;
        this.label = overrideKey;
        this.flagB = collapsed;
        this.text = update;
    }

    /**
     * Mapping: red to flag, back to flagB, code to first, errorLabel to callback, focusRequester
     * to second, icon to label, content to text. Case 0 passes them in this order.
     */
    public PromptAction(boolean red, boolean back, Function0 code,
                                    EventArgs errorLabel, Function0 focusRequester,
                                    ReferenceInvoker icon, ItemSlot content, int changed) {
        this.kind = 0;
        this.flag = red;
        this.flagB = back;
        this.first = code;
        this.callback = errorLabel;
        this.second = focusRequester;
        this.label = icon;
        this.text = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
        case 0: {
            // p1 must be a Composer and p2 an Integer, or the casts throw. A null p2 throws from
            // getClass. p2's value is unused; ComposerUtils.E(4145) is passed instead.
            Composer p = (Composer) p1;
            ((Integer) p2).getClass();
            int $chg = ComposerUtils.E(4145);
            ReferenceInvoker p4 = (ReferenceInvoker) label;
            ItemSlot p5 = (ItemSlot) text;
            CommonHelpers.ContentScaffold(flag, flagB, (Function0) first, (EventArgs) callback, (Function0) second, p4, p5, p, $chg);
            return Unit.a;
        }
        // Reached for every kind other than 0, which here means only the token-row constructor. p2
        // is ignored in favour of ComposerUtils.E(1).
        default: {
            Composer d = (Composer) p1;
            ((Integer) p2).getClass();
            int $dirty = ComposerUtils.E(1);
            boolean p5 = flagB;
            String p6 = (String) text;
            PaymentUiKt.ExpandableTokenRow(flag, (Token2) first, (String) second, (Token2) callback, (String) label, p5, p6, d, $dirty);
            return Unit.a;
        }
        }
    }

}
