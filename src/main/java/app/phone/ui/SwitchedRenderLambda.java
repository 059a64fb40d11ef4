/*
 * Stores a ComposeResourceItem, a modifier, a flags int and a style selector, and on invoke calls
 * WalletScreens.IconBadge with them, returning Unit.
 */
package app.phone.ui;

import X.b_2;
import X.o_2;
import j0.p_2;
import app.resources.model.ComposeResourceItem;

import app.auth.WalletScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchedRenderLambda implements Function2 {

    public SwitchedRenderLambda(ComposeResourceItem row, p_2 contextMenu, int segmentTypeMap, int style) {
        this.style = style;
        this.row = row;
        this.contextMenu = contextMenu;
        this.segmentTypeMap = segmentTypeMap;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The 0 branch and the default branch make the same IconBadge call with the same
        // arguments, so the value of style does not change the call made.
        switch (style) {
            case 0 -> {
                o_2 composer = (o_2) p0;
                ((Integer) p1).getClass();
                // segmentTypeMap gets its low bit set before b_2.E, so 0 becomes 1.
                int changedFlags = b_2.E(segmentTypeMap | 1);
                WalletScreens.IconBadge(row, contextMenu, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default -> {
                o_2 composer = (o_2) p0;
                ((Integer) p1).getClass();
                int changedFlags = b_2.E(segmentTypeMap | 1);
                WalletScreens.IconBadge(row, contextMenu, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public final ComposeResourceItem row;
    public final p_2 contextMenu;
    public final int segmentTypeMap;
    public final int style;
}
