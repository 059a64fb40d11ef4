/*
 * Stores a call to F2.x_2.f: the constructor copies its seventeen parameters into fields, and
 * invoke forwards them in the same order, with the composer it receives placed after the captured
 * values. The three trailing ints are treated differently. $nextId gets bit 0 set before X.b_2.E,
 * $previousId goes through X.b_2.E unchanged, and $itemId is passed raw as the last argument.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipFunction implements Function2 {
    public final String $text;
    public final j0.p_2 $modifier;
    public final int $percentage;
    public final int $bitwiseValue1;
    public final String $dateFormat;
    public final int $bitwiseValue3;
    public final int $bitwiseFlags2;
    public final boolean $hasKey;
    public final SessionKeys $bitwiseValue7;
    public final ChipShape $bitwiseFlags0;
    public final float $bitwiseFlags1;
    public final ChipBorder $colors;
    public final Function2 $content;
    public final f0.d_2 $leading;
    public final int $nextId;
    public final int $previousId;
    public final int $itemId;

    public ChipFunction(String str, j0.p_2 modifier, int percentage, int i, String dateFormat, int i2, int i3, boolean hasKey, SessionKeys sessionKeys, ChipShape chipShape, float f, ChipBorder chipBorder, Function2 function2, f0.d_2 composableFunction, int nextId, int previousId, int itemId) {
        this.$text = str;
        this.$modifier = modifier;
        this.$percentage = percentage;
        this.$bitwiseValue1 = i;
        this.$dateFormat = dateFormat;
        this.$bitwiseValue3 = i2;
        this.$bitwiseFlags2 = i3;
        this.$hasKey = hasKey;
        this.$bitwiseValue7 = sessionKeys;
        this.$bitwiseFlags0 = chipShape;
        this.$bitwiseFlags1 = f;
        this.$colors = chipBorder;
        this.$content = function2;
        this.$leading = composableFunction;
        this.$nextId = nextId;
        this.$previousId = previousId;
        this.$itemId = itemId;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        X.o_2 $composer = (X.o_2) p0;
        int intValue = ((Integer) p1).intValue();
        // Only this first mask gets | 1, so a $nextId of 4 is sent as E(5).
        int changedFlags = X.b_2.E(this.$nextId | 1);
        // A $previousId of 4 is sent as E(4).
        int changedFlags1 = X.b_2.E(this.$previousId);
        f0.d_2 composableFunction = this.$leading;
        // The argument order must match F2.x_2.f exactly. Many neighbours share a type: ints sit
        // at positions 3, 4, 6 and 7 and Strings at 1 and 5. Swapping two of them still compiles
        // but changes the call.
        F2.x_2.f(this.$text, this.$modifier, this.$percentage, this.$bitwiseValue1, this.$dateFormat, this.$bitwiseValue3, this.$bitwiseFlags2, this.$hasKey, this.$bitwiseValue7, this.$bitwiseFlags0, this.$bitwiseFlags1, this.$colors, this.$content, composableFunction, $composer, changedFlags, changedFlags1, this.$itemId);
        return Unit.INSTANCE;
    }
}
