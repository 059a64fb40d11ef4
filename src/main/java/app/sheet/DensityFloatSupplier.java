/*
 * Invokes block for a ResultHolder and returns its value converted with density.toDp; both kind
 * branches do the same.
 */
package app.sheet;

import units.LayoutParams;
import units.ResultHolder;

import kotlin.jvm.functions.Function0;

public final class DensityFloatSupplier implements Function0 {
    public final LayoutParams density;
    public final int kind;
    public final Function0 block;

    public DensityFloatSupplier(LayoutParams density, Function0 block, int kind) {
        this.kind = kind;
        this.density = density;
        this.block = block;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // block runs on every invoke, so the value reflects the current state rather than
                // a cached one.
                float f = ((ResultHolder) this.block.invoke()).value;
                return density.toDp(f);
            default:
                float ff = ((ResultHolder) this.block.invoke()).value;
                return density.toDp(ff);
        }
    }
}
