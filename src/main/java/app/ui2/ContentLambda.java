/*
 * Stores the arguments for one call to O3.h0_2.k and replays them when invoked as a Function2. The
 * first argument is cast to X.o_2 and passed as the composer; the second argument is ignored.
 */
package app.ui2;

import A.J0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final j0.p_2 $modifier;
    public final f0.d_2 $actionContent;
    public final f0.d_2 $titleContent;
    public final f0.d_2 $subtitleContent;
    public final long $containerColor;
    public final long $contentColor;
    public final J0_2 $contentPadding;
    public final f0.d_2 $trailingContent;
    public final int $value;
    public final int $default;

    public ContentLambda(j0.p_2 modifier, f0.d_2 actionContent, f0.d_2 titleContent, f0.d_2 subtitleContent, long containerColor, long contentColor, J0_2 contentPadding, f0.d_2 trailingContent, int value, int defaults) {
        this.$modifier = modifier;
        this.$actionContent = actionContent;
        this.$titleContent = titleContent;
        this.$subtitleContent = subtitleContent;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$contentPadding = contentPadding;
        this.$trailingContent = trailingContent;
        this.$value = value;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        X.o_2 composer = (X.o_2) p0;
        // Bit 0 is forced on before X.b_2.E, so a stored value of 6 goes in as 7 and 7 stays 7.
        // $default is passed through unchanged.
        int changedFlags = X.b_2.E(this.$value | 1);
        O3.h0_2.k(this.$modifier, this.$actionContent, this.$titleContent, this.$subtitleContent, this.$containerColor, this.$contentColor, this.$contentPadding, this.$trailingContent, composer, changedFlags, this.$default);
        return Unit.INSTANCE;
    }
}
