/*
 * Replays a UiHelpers.ToggleChip call from captured arguments: the modifier, colour, toggle state,
 * label text, Function0 and two d_2 slots, followed by the composer and two int values.
 */
package app.phone.ui;

import X.b_2;
import X.o_2;
import f0.d_2;
import j0.p_2;

import app.util.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {

    public ButtonLambda(
        p_2 row,
        long contextMenu,
        boolean segmentTypeMap,
        String macros,
        Function0 composable,
        d_2 errors,
        d_2 flags,
        int badgeContentKey,
        int style
    ) {
        this.row = row;
        this.contextMenu = contextMenu;
        this.segmentTypeMap = segmentTypeMap;
        this.macros = macros;
        this.composable = composable;
        this.errors = errors;
        this.flags = flags;
        this.badgeContentKey = badgeContentKey;
        this.style = style;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        o_2 composer = (o_2) p0;
        ((Integer) p1).getClass();
        // badgeContentKey has its low bit set before b_2.E, so 2 becomes 3, while style is passed
        // through unchanged as the last argument.
        int changedFlags = b_2.E(badgeContentKey | 1);
        d_2 state = flags;
        int n = style;
        UiHelpers.ToggleChip(
            row,
            contextMenu,
            segmentTypeMap,
            macros,
            composable,
            errors,
            state,
            composer,
            changedFlags,
            n
        );
        return Unit.INSTANCE;
    }

    public final p_2 row;
    public final long contextMenu;
    public final boolean segmentTypeMap;
    public final String macros;
    public final Function0 composable;
    public final d_2 errors;
    public final d_2 flags;
    /**
     * Source of the changed flags; only its low-bit-forced form reaches ToggleChip.
     */
    public final int badgeContentKey;
    public final int style;
}
