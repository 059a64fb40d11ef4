/*
 * Captures every argument of one AppUtils.clickableSurface call, including the Function0 action,
 * modifier, enabled flag and several styling objects, and replays the call on each invoke before
 * returning Unit. The two trailing ints play different roles: width is turned into the changed
 * flags, while drawingContext is passed through unchanged.
 */
package app.phone.ui;

import X.b_2;
import X.o_2;
import j0.p_2;
import I.f_2;
import T.w_2;
import T.A_2;
import u.v_2;
import A.u0_2;
import y.j;
import app.content.ComposableFunction3;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayoutLambda implements Function2 {

    public LayoutLambda(
        Function0 row,
        p_2 contextMenu,
        boolean segmentTypeMap,
        f_2 macros,
        w_2 composable,
        A_2 errors,
        v_2 flags,
        u0_2 badgeContentKey,
        j style,
        ComposableFunction3 mask,
        int width,
        int drawingContext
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
        this.mask = mask;
        this.width = width;
        this.drawingContext = drawingContext;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        o_2 composer = (o_2) p0;
        ((Integer) p1).getClass();
        // Setting the low bit first means width 0 reaches b_2.E as 1 and width 4 as 5.
        int changedFlags = b_2.E(width | 1);
        ComposableFunction3 interaction = mask;
        // This local shadows the width field, so the value handed over as the last argument is
        // drawingContext, not width.
        int width = drawingContext;
        AppUtils.clickableSurface(
            row,
            contextMenu,
            segmentTypeMap,
            macros,
            composable,
            errors,
            flags,
            badgeContentKey,
            style,
            interaction,
            composer,
            changedFlags,
            width
        );
        return Unit.INSTANCE;
    }

    public final Function0 row;
    public final p_2 contextMenu;
    public final boolean segmentTypeMap;
    public final f_2 macros;
    public final w_2 composable;
    public final A_2 errors;
    public final v_2 flags;
    public final u0_2 badgeContentKey;
    public final j style;
    /**
     * Passed to clickableSurface as the interaction argument, just before the composer.
     */
    public final ComposableFunction3 mask;
    public final int width;
    public final int drawingContext;
}
