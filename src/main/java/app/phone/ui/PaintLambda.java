/*
 * Holds the arguments for a ComposeHelpers.ProgressIndicatorRow call (an int, several longs, a
 * Function2 slot, two booleans, a modifier and an f_2 state) and replays them on each invoke,
 * returning Unit.
 */
package app.phone.ui;

import X.b_2;
import X.o_2;
import j0.p_2;
import I.f_2;

import app.ui.util.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaintLambda implements Function2 {

    public PaintLambda(
        int row,
        long contextMenu,
        long segmentTypeMap,
        Function2 macros,
        long composable,
        boolean errors,
        long flags,
        p_2 badgeContentKey,
        f_2 style,
        boolean errorsArg,
        int maskedRect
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
        // The errorsArg parameter is stored in mask, which invoke passes as the indeterminate
        // argument.
        this.mask = errorsArg;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        o_2 composer = (o_2) p0;
        ((Integer) p1).getClass();
        // The flags value is the fixed 1 run through b_2.E, so it does not depend on any stored
        // field.
        int changedFlags = b_2.E(1);
        f_2 progressState = style;
        boolean indeterminate = mask;
        ComposeHelpers.ProgressIndicatorRow(
            row,
            contextMenu,
            segmentTypeMap,
            macros,
            composable,
            errors,
            flags,
            badgeContentKey,
            progressState,
            indeterminate,
            composer,
            changedFlags
        );
        return Unit.INSTANCE;
    }

    public final int row;
    public final long contextMenu;
    public final long segmentTypeMap;
    /**
     * A Function2 taken as an argument and forwarded to ProgressIndicatorRow as is; invoke does
     * not call it.
     */
    public final Function2 macros;
    public final long composable;
    public final boolean errors;
    public final long flags;
    public final p_2 badgeContentKey;
    public final f_2 style;
    public final boolean mask;
}
