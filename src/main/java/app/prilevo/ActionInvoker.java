/*
 * Compose callback that renders one of two ParcelAndComposeHelpers views for a stored
 * WithdrawActionInvoker: kind 0 shows the dismiss dialog, and any other kind shows the dismiss
 * sheet.
 */
package app.prilevo;

import funds.WithdrawActionInvoker;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.util.ParcelAndComposeHelpers;

public final class ActionInvoker implements Function2 {
    public final int kind;
    public final WithdrawActionInvoker store;

    public ActionInvoker(WithdrawActionInvoker showDismissDialog, int changed, int kind) {
        this.kind = kind;
        this.store = showDismissDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        int kind = this.kind;
        // The first argument must be the X.o_2 composer, otherwise the cast throws
        // ClassCastException.
        final X.o_2 composer = (X.o_2) obj;
        switch (kind) {
            case 0: {
                // Both branches compute the same flags from X.b_2.E(1); only the helper they call
                // differs.
                int changedBits = X.b_2.E(1);
                ParcelAndComposeHelpers.showDismissDialog(store, composer, changedBits);
                return Unit.INSTANCE;
            }

            default: {
                int changedBits = X.b_2.E(1);
                ParcelAndComposeHelpers.showDismissSheet(store, composer, changedBits);
                return Unit.INSTANCE;
            }
        }
    }
}
