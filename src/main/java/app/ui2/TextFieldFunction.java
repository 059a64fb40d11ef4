/*
 * Restart callback for ComposeHelpers.Button. It captures the text, click callback, modifier,
 * FontWeightScale, MintFilledButtonColors, the enabled and selected flags and two icon slots.
 * invoke replays Button with the composer, the adjusted $$changed and the raw $$default.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldFunction implements Function2 {
    public final String $text;
    public final Function0 $onClick;
    public final j0.p_2 $modifier;
    public final FontWeightScale $textStyle;
    public final MintFilledButtonColors $colors;
    public final boolean $enabled;
    public final boolean $selected;
    public final f0.d_2 $leftIcon;
    public final f0.d_2 $rightIcon;
    public final int $$changed;
    public final int $$default;

    public TextFieldFunction(String str, Function0 function0, j0.p_2 modifier, FontWeightScale textStyle, MintFilledButtonColors colors, boolean enabled, boolean z, f0.d_2 composableFunction, f0.d_2 composableFunction2, int i, int i2) {
        this.$text = str;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$textStyle = textStyle;
        this.$colors = colors;
        this.$enabled = enabled;
        this.$selected = z;
        this.$leftIcon = composableFunction;
        this.$rightIcon = composableFunction2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        X.o_2 $composer = (X.o_2) p0;
        int intValue = ((Integer) p1).intValue();
        // OR-ing with 1 forces the mask to be odd, so a captured $$changed of 0 is sent as E(1).
        int changedFlags = X.b_2.E(this.$$changed | 1);
        // leftIcon and rightIcon share a type, and so do enabled and selected. Swapping either
        // pair still compiles but changes the button that is built.
        ComposeHelpers.Button(this.$text, this.$onClick, this.$modifier, this.$textStyle, this.$colors, this.$enabled, this.$selected, this.$leftIcon, this.$rightIcon, $composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
