/*
 * Stores a label string, modifier, colour and two ints, then on each invoke calls
 * UiHelpers.SmallLabel with them and returns Unit.
 */
package app.phone.ui;

import X.b_2;
import X.o_2;
import j0.p_2;

import app.util.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClockTextLambda implements Function2 {

    public ClockTextLambda(String errors, p_2 flags, long badgeContentKey, int style, int mask) {
        this.errors = errors;
        this.flags = flags;
        this.badgeContentKey = badgeContentKey;
        this.style = style;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        o_2 composer = (o_2) p0;
        ((Integer) p1).getClass();
        // Only style feeds b_2.E, after its low bit is set (6 becomes 7); mask bypasses it and
        // goes in as the last argument.
        int changedFlags = b_2.E(style | 1);
        long heartRateValueColor = badgeContentKey;
        int heartRateValueTextStyle = mask;
        UiHelpers.SmallLabel(
            errors,
            flags,
            heartRateValueColor,
            composer,
            changedFlags,
            heartRateValueTextStyle
        );
        return Unit.INSTANCE;
    }

    public final String errors;
    public final p_2 flags;
    public final long badgeContentKey;
    public final int style;
    public final int mask;
}
