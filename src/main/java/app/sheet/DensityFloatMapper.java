/*
 * Lets a function over ResultHolder be applied to a plain Float. The input is converted with toPx
 * and wrapped in a ResultHolder, then passed to block. The value of the holder that block returns
 * is converted back with toDp. Both kind branches run the same steps, so kind does not change the
 * result.
 */
package app.sheet;

import units.LayoutParams;
import units.ResultHolder;

import kotlin.jvm.functions.Function1;

public final class DensityFloatMapper implements Function1 {
    public final LayoutParams density;
    public final int kind;
    public final Function1 block;

    public DensityFloatMapper(LayoutParams density, Function1 block, int kind) {
        this.kind = kind;
        this.density = density;
        this.block = block;
    }

    public final Object invoke(Object obj) {
        LayoutParams layout;
        ResultHolder result;
        float f;
        Float number = (Float) obj;
        int kind = this.kind;
        // Unboxing throws NullPointerException for a null input before block runs.
        number.floatValue();
        switch (kind) {
            case 0:
                layout = density;
                f = layout.toPx(number.floatValue());
                result = new ResultHolder(f);
                LayoutParams density1 = density;
                // block must return a ResultHolder, or this cast fails.
                result = (ResultHolder) block.invoke(result);
                return density1.toDp(result.value);
            default:
                layout = density;
                f = layout.toPx(number.floatValue());
                result = new ResultHolder(f);
                LayoutParams density2 = density;
                result = (ResultHolder) block.invoke(result);
                return density2.toDp(result.value);
        }
    }
}
