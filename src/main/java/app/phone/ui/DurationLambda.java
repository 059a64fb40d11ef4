/*
 * Captures an ImmutableList, a modifier and two longs, and on invoke forwards them to
 * ComposeHelpers.StepsLayout, returning Unit.
 */
package app.phone.ui;

import X.b_2;
import X.o_2;
import j0.p_2;
import kotlinx.collections.immutable.ImmutableList;

import app.ui.util.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DurationLambda implements Function2 {

    public DurationLambda(ImmutableList row, p_2 contextMenu, long segmentTypeMap, long macros, int composable) {
        this.row = row;
        this.contextMenu = contextMenu;
        this.segmentTypeMap = segmentTypeMap;
        this.macros = macros;
        this.composable = composable;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        o_2 composer = (o_2) p0;
        ((Integer) p1).getClass();
        // composable is used only as the flags source: its low bit is set before b_2.E, so 0
        // becomes 1.
        int changedFlags = b_2.E(composable | 1);
        long cue = segmentTypeMap;
        long animationRef = macros;
        ComposeHelpers.StepsLayout(row, contextMenu, cue, animationRef, composer, changedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Passed to StepsLayout as received; its ImmutableList type keeps it from being changed
     * through this reference.
     */
    public final ImmutableList row;
    public final p_2 contextMenu;
    public final long segmentTypeMap;
    public final long macros;
    public final int composable;
}
