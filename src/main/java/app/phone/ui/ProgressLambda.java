/*
 * Stores a modifier, a Function0 action, a d_2 slot and a long, and on invoke passes them to
 * UiHelpers.SectionHeader followed by the composer and two ints, returning Unit.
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

public final class ProgressLambda implements Function2 {

    public ProgressLambda(p_2 row, Function0 contextMenu, d_2 segmentTypeMap, long macros, int composable, int errors) {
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
        // composable gives the changed flags after its low bit is set (12 becomes 13); errors is
        // handed over unchanged as the last argument.
        int changedFlags = b_2.E(composable | 1);
        long accessibilityLabel = macros;
        int accessibilityValue = errors;
        UiHelpers.SectionHeader(
            row,
            contextMenu,
            segmentTypeMap,
            accessibilityLabel,
            composer,
            changedFlags,
            accessibilityValue
        );
        return Unit.INSTANCE;
    }

    public final p_2 row;
    /**
     * Forwarded to SectionHeader without being called here.
     */
    public final Function0 contextMenu;
    public final d_2 segmentTypeMap;
    public final long macros;
    public final int composable;
    public final int errors;
}
