/*
 * Restart callback for A0.c_2.f. It captures an asset, a URL string, a modifier, a float, a long
 * and two masks. invoke calls A0.c_2.f again with these values and the composer, passing $$default
 * unchanged.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatingFunction implements Function2 {
    public final v0.c_2 $asset;
    public final String $url;
    public final j0.p_2 $modifier;
    public final float $meshOffset;
    public final long $shaderRes;
    public final int $$changed;
    public final int $$default;

    public FloatingFunction(v0.c_2 contentState, String str, j0.p_2 modifier, float f, long j, int $changed, int i) {
        this.$asset = contentState;
        this.$url = str;
        this.$modifier = modifier;
        this.$meshOffset = f;
        this.$shaderRes = j;
        this.$$changed = $changed;
        this.$$default = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        X.o_2 $composer = (X.o_2) p0;
        int intValue = ((Integer) p1).intValue();
        // Setting bit 0 means a saved $$changed of 8 reaches X.b_2.E as 9.
        int changedFlags = X.b_2.E(this.$$changed | 1);
        A0.c_2.f(this.$asset, this.$url, this.$modifier, this.$meshOffset, this.$shaderRes, $composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
