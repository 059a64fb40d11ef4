/*
 * Replays an AppUtilsKt.LabeledAmountRow call: a float, modifier, boolean and d_2 label slot are
 * stored at construction and passed back in order on each invoke.
 */
package app.phone.ui;

import X.b_2;
import X.o_2;
import f0.d_2;
import j0.p_2;

import app.util4.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {

    public IconLambda(float row, p_2 contextMenu, boolean segmentTypeMap, d_2 macros, int composable, int errors) {
        this.row = row;
        this.contextMenu = contextMenu;
        this.segmentTypeMap = segmentTypeMap;
        this.macros = macros;
        this.composable = composable;
        this.errors = errors;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A null second argument fails here with NullPointerException.
        o_2 composer = (o_2) p0;
        ((Integer) p1).getClass();
        // composable becomes the flags argument after its low bit is set (10 becomes 11); errors
        // is passed untouched as the last int.
        int changedFlags = b_2.E(composable | 1);
        d_2 label = macros;
        int labelFlags = errors;
        AppUtilsKt.LabeledAmountRow(
            row,
            contextMenu,
            segmentTypeMap,
            label,
            composer,
            changedFlags,
            labelFlags
        );
        return Unit.INSTANCE;
    }

    public final float row;
    public final p_2 contextMenu;
    public final boolean segmentTypeMap;
    public final d_2 macros;
    public final int composable;
    public final int errors;
}
