/*
 * Compose callback that forwards its captured onClick, label, enabled and visible to
 * ParcelAndComposeHelpers.showAmountButton, together with the composer taken from its first
 * argument.
 */
package app.prilevo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.util.ParcelAndComposeHelpers;

public final class ToggleAction implements Function2 {
    public final Function0 onClick;
    public final String label;
    public final boolean enabled;
    public final boolean visible;

    public ToggleAction(Function0 onClick, String label, boolean enabled, boolean visible, int changed) {
        this.onClick = onClick;
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The first argument must be an X.o_2, otherwise the cast throws ClassCastException.
        final X.o_2 composer = (X.o_2) a;
        int changedBits = X.b_2.E(1);
        ParcelAndComposeHelpers.showAmountButton(onClick, label, enabled, visible, composer, changedBits);
        return Unit.INSTANCE;
    }
}
