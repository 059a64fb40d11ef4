/*
 * Restart callback for ComposeHelpers.BottomSheet. It keeps the DetentState, modifier, enabled
 * flag, dismiss callback and content. invoke calls BottomSheet again with those values and the
 * composer it receives. The changed mask gets bit 0 set before X.b_2.E, while the default mask is
 * passed unchanged.
 */
package app.ui2;

import app.sheet.DetentState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickHandlerFunction implements Function2 {
    public final DetentState $state;
    public final j0.p_2 $modifier;
    public final boolean $enabled;
    public final Function0 $onDismiss;
    public final f0.d_2 $content;
    public final int $$changed;
    public final int $$default;

    public ClickHandlerFunction(DetentState detentState, j0.p_2 modifier, boolean enabled, Function0 function0, f0.d_2 composableFunction, int i, int i2) {
        this.$state = detentState;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$onDismiss = function0;
        this.$content = composableFunction;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        X.o_2 $composer = (X.o_2) p0;
        int intValue = ((Integer) p1).intValue();
        // The result is odd for any input, so a captured $$changed of 0 goes out as E(1) and one
        // of 2 goes out as E(3).
        int changedFlags = X.b_2.E(this.$$changed | 1);
        ComposeHelpers.BottomSheet(this.$state, this.$modifier, this.$enabled, this.$onDismiss, this.$content, $composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
