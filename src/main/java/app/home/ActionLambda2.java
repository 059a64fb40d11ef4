/*
 * Wraps a composable call so it can be run again later: it stores the arguments and, when invoked
 * with a composer and an integer, calls one of four composables, chosen by mode. The first
 * constructor takes mode from its last parameter, and the second always sets mode 3 for the sheet
 * handle. Each branch passes flags with its lowest bit set through b_2.E, forwards the stored
 * fields and returns Unit.
 */
package app.home;

import T.U0_2;

import X.b_2;
import X.o_2;

import f0.d_2;

import j0.m_2;

import app.settings3.ProfileComposablesKt;
import app.sheet.SheetStateHolder;
import ui.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda2 implements Function2 {
    /**
     * Selects the call: 0 is NavbarTabIcon, 1 is NavbarTabLabel, 2 is InfoBanner, and any other
     * value is BottomSheetHandle.
     */
    public final int mode;
    public final Object target;
    public final Object source;
    public final boolean flag;
    public final int flags;

    /**
     * The parameter order differs from the field order: i2 becomes mode and i becomes flags, so
     * swapping them at a call site changes which composable runs.
     */
    public ActionLambda2(boolean z, Object obj, Object obj2, int i, int i2) {
        this.mode = i2;
        this.flag = z;
        this.target = obj;
        this.source = obj2;
        this.flags = i;
    }

    public ActionLambda2(SheetStateHolder sheetStateHolder, d_2 composableFunction, boolean z, int i) {
        this.mode = 3;
        this.target = sheetStateHolder;
        this.source = composableFunction;
        this.flag = z;
        this.flags = i;
    }

    // mode selects which composable is restarted with the stored arguments
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        o_2 composer = (o_2) obj;
        Integer num = (Integer) obj2;
        switch (mode) {
            case 0 -> {
                // The integer argument is only unboxed, which throws if it is null; its value is
                // not used.
                num.intValue();
                // Setting bit 0 turns, for example, flags 4 into 5 before b_2.E; the stored field
                // itself never changes.
                int changed = b_2.E(flags | 1);
                ComposeHelpers.NavbarTabIcon(flag, (U0_2) target, (NavbarTab) source, composer, changed);
                return Unit.INSTANCE;
            }
            case 1 -> {
                num.intValue();
                int changed = b_2.E(flags | 1);
                ComposeHelpers.NavbarTabLabel(flag, (U0_2) target, (String) source, composer, changed);
                return Unit.INSTANCE;
            }
            case 2 -> {
                num.getClass();
                int changed = b_2.E(flags | 1);
                Function0 function0 = (Function0) target;
                // InfoBanner takes its arguments in a different order from the other branches:
                // changed comes first and flag comes last.
                ProfileComposablesKt.InfoBanner(changed, composer, (m_2) source, function0, flag);
                return Unit.INSTANCE;
            }
            default -> {
                num.getClass();
                int changed = b_2.E(flags | 1);
                d_2 composableFunction = (d_2) source;
                boolean z = flag;
                // target must be a SheetStateHolder and source a d_2, which is what the second
                // constructor stores.
                components.SheetComposables.BottomSheetHandle((SheetStateHolder) target, composableFunction, z, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
