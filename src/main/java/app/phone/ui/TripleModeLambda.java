/*
 * Three constructors share one class and set style to pick the call made by invoke: 0 for
 * ResourceUtils.TwoActionRow, 1 for WalletScreens.InfoBannerWithDefaults, 2 for
 * WalletScreenUtils.FormSection. The Object-typed fields contextMenu, segmentTypeMap and macros
 * hold different types per constructor, and each branch casts them back to what its matching
 * constructor stored. Every branch derives the changed flags from errors, passes flags unchanged
 * as the last argument and returns Unit.
 */
package app.phone.ui;

import X.b_2;
import X.o_2;
import f0.d_2;
import j0.p_2;
import app.resources.model.ComposeResourceItem;
import app.ui2.MintCardColors;

import app.auth.WalletScreens;
import app.proto.WalletScreenUtils;
import app.util.ResourceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TripleModeLambda implements Function2 {

    public TripleModeLambda(
        String row,
        ComposeResourceItem segmentTypeMap,
        p_2 composable,
        String contextMenu,
        WalletState macros,
        int errors,
        int flags
    ) {
        // Style 1: segmentTypeMap holds the ComposeResourceItem and macros the WalletState.
        this.style = 1;
        this.row = row;
        this.segmentTypeMap = segmentTypeMap;
        this.composable = composable;
        this.contextMenu = contextMenu;
        this.macros = macros;
        this.errors = errors;
        this.flags = flags;
    }

    public TripleModeLambda(
        String row,
        String contextMenu,
        Function0 segmentTypeMap,
        Function0 macros,
        p_2 composable,
        int errors,
        int flags
    ) {
        // Style 0: contextMenu holds the second String, and the two Function0 actions sit in
        // segmentTypeMap and macros in that order.
        this.style = 0;
        this.row = row;
        this.contextMenu = contextMenu;
        this.segmentTypeMap = segmentTypeMap;
        this.macros = macros;
        this.composable = composable;
        this.errors = errors;
        this.flags = flags;
    }

    public TripleModeLambda(
        p_2 composable,
        String row,
        MintCardColors contextMenu,
        Function0 segmentTypeMap,
        d_2 macros,
        int errors,
        int flags
    ) {
        // Style 2: contextMenu holds the MintCardColors, segmentTypeMap the Function0 and macros
        // the d_2 slot; the modifier comes first in this overload's parameters.
        this.style = 2;
        this.composable = composable;
        this.row = row;
        this.contextMenu = contextMenu;
        this.segmentTypeMap = segmentTypeMap;
        this.macros = macros;
        this.errors = errors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Because style is final and set only by the constructors, each branch's casts match the
        // objects stored; style 2 lands in the default branch.
        switch (style) {
            case 0 -> {
                o_2 composer = (o_2) p0;
                ((Integer) p1).getClass();
                // errors gets its low bit set before b_2.E, so 0 becomes 1; the same rule applies
                // in all three branches.
                int changedFlags = b_2.E(errors | 1);
                p_2 modifier = composable;
                int flags = this.flags;
                ResourceUtils.TwoActionRow(
                    row,
                    (String) contextMenu,
                    (Function0) segmentTypeMap,
                    (Function0) macros,
                    modifier,
                    composer,
                    changedFlags,
                    flags
                );
                return Unit.INSTANCE;
            }
            case 1 -> {
                o_2 composer = (o_2) p0;
                ((Integer) p1).getClass();
                int changedFlags = b_2.E(errors | 1);
                WalletState state = (WalletState) macros;
                int flags = this.flags;
                // InfoBannerWithDefaults takes the modifier third and the String fourth, unlike
                // TwoActionRow where the modifier follows both actions.
                WalletScreens.InfoBannerWithDefaults(
                    row,
                    (ComposeResourceItem) segmentTypeMap,
                    composable,
                    (String) contextMenu,
                    state,
                    composer,
                    changedFlags,
                    flags
                );
                return Unit.INSTANCE;
            }
            default -> {
                o_2 composer = (o_2) p0;
                ((Integer) p1).getClass();
                int changedFlags = b_2.E(errors | 1);
                WalletScreenUtils.FormSection(
                    composable,
                    row,
                    (MintCardColors) contextMenu,
                    (Function0) segmentTypeMap,
                    (d_2) macros,
                    composer,
                    changedFlags,
                    flags
                );
                return Unit.INSTANCE;
            }
        }
    }

    public final String row;
    public final Object contextMenu;
    public final Object segmentTypeMap;
    public final Object macros;
    public final p_2 composable;
    public final int errors;
    public final int flags;
    // Selects which composable invoke renders
    public final int style;
}
