/*
 * Serves two different UiHelpers calls from one class: style 0 draws BadgeContent with errors cast
 * to d_2, and any other style draws IconBadge with errors cast to String and segmentTypeMap cast
 * to m_2. The constructor stores style alongside the shared fields, so the caller must pass
 * objects whose runtime types match the branch that style selects, or invoke fails with
 * ClassCastException.
 */
package app.phone.ui;

import X.b_2;
import X.o_2;
import f0.d_2;
import j0.m_2;
import j0.p_2;
import app.ui2.ItemInfo;
import app.ui2.ItemLayout;

import app.util.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualModeLambda implements Function2 {

    public DualModeLambda(
        ItemLayout row,
        ItemInfo contextMenu,
        p_2 segmentTypeMap,
        String macros,
        Character composable,
        Object errors,
        int flags,
        int badgeContentKey,
        int style
    ) {
        this.style = style;
        this.row = row;
        this.contextMenu = contextMenu;
        this.segmentTypeMap = segmentTypeMap;
        this.macros = macros;
        this.composable = composable;
        this.errors = errors;
        this.flags = flags;
        this.badgeContentKey = badgeContentKey;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (style) {
            case 0 -> {
                o_2 composer = (o_2) p0;
                ((Integer) p1).getClass();
                // In both branches flags gets its low bit set before b_2.E, so 8 becomes 9, while
                // badgeContentKey is passed unchanged as the final argument.
                int changedFlags = b_2.E(flags | 1);
                d_2 slot = (d_2) errors;
                // This local shadows the flags field; from here on flags means badgeContentKey.
                int flags = badgeContentKey;
                UiHelpers.BadgeContent(
                    row,
                    contextMenu,
                    segmentTypeMap,
                    macros,
                    composable,
                    slot,
                    composer,
                    changedFlags,
                    flags
                );
                return Unit.INSTANCE;
            }
            default -> {
                o_2 composer = (o_2) p0;
                ((Integer) p1).getClass();
                int changedFlags = b_2.E(flags | 1);
                ItemInfo item = contextMenu;
                String label = (String) errors;
                int flags2 = badgeContentKey;
                UiHelpers.IconBadge(
                    row,
                    item,
                    (m_2) segmentTypeMap,
                    macros,
                    composable,
                    label,
                    composer,
                    changedFlags,
                    flags2
                );
                return Unit.INSTANCE;
            }
        }
    }

    public final ItemLayout row;
    public final ItemInfo contextMenu;
    public final p_2 segmentTypeMap;
    public final String macros;
    public final Character composable;
    public final Object errors;
    public final int flags;
    public final int badgeContentKey;
    // Selects which composable invoke renders
    public final int style;
}
