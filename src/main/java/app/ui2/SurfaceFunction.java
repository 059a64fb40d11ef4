/*
 * Restart callback for ContentDefaults.ProgressContent. It stores a modifier, two longs, a float
 * and an int, and invoke replays the call with the composer it receives.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceFunction implements Function2 {
    public final j0.p_2 $modifier;
    public final long $height;
    public final float $trackColor;
    public final long $indicatorColor;
    public final int $lineWidth;

    public SurfaceFunction(j0.p_2 modifier, long j, float f, long j2, int lineWidth, int i) {
        this.$modifier = modifier;
        this.$height = j;
        this.$trackColor = f;
        this.$indicatorColor = j2;
        this.$lineWidth = lineWidth;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        X.o_2 $composer = (X.o_2) p0;
        int intValue = ((Integer) p1).intValue();
        // The mask comes from the constant 1 rather than a captured value, so every replay passes
        // the same E(1).
        int changedFlags = X.b_2.E(1);
        ContentDefaults.ProgressContent(this.$modifier, this.$height, this.$trackColor, this.$indicatorColor, this.$lineWidth, $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
