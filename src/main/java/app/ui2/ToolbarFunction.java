/*
 * Restart callback for ComposeHelpers.ToolbarLayout. It stores the title, back callback, enabled
 * and back-button flags, text style, icon, two colour sets, modifier, and leading and trailing
 * slots. invoke replays the call with the composer. Unlike the other lambdas here, ToolbarLayout
 * receives two converted masks and no raw default mask.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarFunction implements Function2 {
    public final String $title;
    public final Function0 $onBack;
    public final boolean $enabled;
    public final boolean $showBack;
    public final FontWeightScale $textStyle;
    public final CustomCurrency $icon;
    public final ButtonColors $colors;
    public final ButtonColors $disabledColors;
    public final j0.p_2 $modifier;
    public final Function2 $leading;
    public final Function2 $trailing;
    public final int $$changed;
    public final int $$default;

    public ToolbarFunction(String str, Function0 function0, boolean enabled, boolean z, FontWeightScale textStyle, CustomCurrency customCurrency, ButtonColors colors, ButtonColors disabledColors, j0.p_2 modifier, Function2 function2, Function2 function22, int i, int i2) {
        this.$title = str;
        this.$onBack = function0;
        this.$enabled = enabled;
        this.$showBack = z;
        this.$textStyle = textStyle;
        this.$icon = customCurrency;
        this.$colors = colors;
        this.$disabledColors = disabledColors;
        this.$modifier = modifier;
        this.$leading = function2;
        this.$trailing = function22;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        X.o_2 $composer = (X.o_2) p0;
        int intValue = ((Integer) p1).intValue();
        int changedFlags = X.b_2.E(this.$$changed | 1);
        // $$default is converted through X.b_2.E without setting bit 0. A $$default of 4 is sent
        // as E(4), while a $$changed of 4 is sent as E(5).
        int changedFlags1 = X.b_2.E(this.$$default);
        // colors and disabledColors are both ButtonColors, so swapping them would still compile.
        // The order must stay as it is to keep the normal and disabled colours in their places.
        ComposeHelpers.ToolbarLayout(this.$title, this.$onBack, this.$enabled, this.$showBack, this.$textStyle, this.$icon, this.$colors, this.$disabledColors, this.$modifier, this.$leading, this.$trailing, $composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
