/*
 * Holds a modifier, three floats, an enabled flag and a colour long, and forwards them to
 * SendComposables.DashedDivider each time invoke runs, returning Unit.
 */
package app.phone.ui;

import X.b_2;
import X.o_2;
import j0.p_2;

import app.send.ui.SendComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxLambda implements Function2 {

    public BoxLambda(
        p_2 row,
        float contextMenu,
        float segmentTypeMap,
        float macros,
        boolean composable,
        long errors,
        int flags
    ) {
        this.row = row;
        this.contextMenu = contextMenu;
        this.segmentTypeMap = segmentTypeMap;
        this.macros = macros;
        this.composable = composable;
        this.errors = errors;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        o_2 composer = (o_2) p0;
        ((Integer) p1).getClass();
        // The flags value is the fixed 3511 passed through b_2.E, so every invoke hands
        // DashedDivider the same flags whatever the fields hold.
        int changedFlags = b_2.E(3511);
        boolean enabled = composable;
        long color = errors;
        SendComposables.DashedDivider(row, contextMenu, segmentTypeMap, macros, enabled, color, composer, changedFlags);
        return Unit.INSTANCE;
    }

    public final p_2 row;
    public final float contextMenu;
    public final float segmentTypeMap;
    public final float macros;
    public final boolean composable;
    public final long errors;
}
