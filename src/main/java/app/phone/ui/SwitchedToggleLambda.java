/*
 * Draws one of two wrappers around a d_2 content slot: style 0 calls
 * ComposeUtilsKt.ContentSurface, any other style calls WalletScreenUtils.ConditionalCard, both
 * with the stored boolean, the slot, the composer and two flag ints. Returns Unit after either
 * call.
 */
package app.phone.ui;

import X.b_2;
import X.o_2;
import f0.d_2;

import app.ui.ComposeUtilsKt;
import app.proto.WalletScreenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchedToggleLambda implements Function2 {

    public SwitchedToggleLambda(boolean row, d_2 contextMenu, int segmentTypeMap, int macros, int style) {
        this.style = style;
        this.row = row;
        this.contextMenu = contextMenu;
        this.segmentTypeMap = segmentTypeMap;
        this.macros = macros;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (style) {
            case 0 -> {
                o_2 composer = (o_2) p0;
                ((Integer) p1).getClass();
                // segmentTypeMap is turned into the changed flags after its low bit is set (2
                // becomes 3), while macros is passed as the last int unchanged.
                int changedFlags = b_2.E(segmentTypeMap | 1);
                d_2 surfaceContent = contextMenu;
                int errors = macros;
                ComposeUtilsKt.ContentSurface(row, surfaceContent, composer, changedFlags, errors);
                return Unit.INSTANCE;
            }
            default -> {
                o_2 composer = (o_2) p0;
                ((Integer) p1).getClass();
                int changedFlags = b_2.E(segmentTypeMap | 1);
                d_2 content = contextMenu;
                int errors = macros;
                WalletScreenUtils.ConditionalCard(row, content, composer, changedFlags, errors);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Boolean first argument to both ContentSurface and ConditionalCard.
     */
    public final boolean row;
    public final d_2 contextMenu;
    public final int segmentTypeMap;
    public final int macros;
    // Selects which composable invoke renders
    public final int style;
}
