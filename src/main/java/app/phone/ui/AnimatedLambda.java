/*
 * Captures the arguments for one WalletScreens.TitledIconRow call and replays them each time
 * invoke runs, so the same row can be drawn again from a stored object. Every constructor value is
 * kept in a final field; invoke reads them back in TitledIconRow's parameter order, derives the
 * flags value from errorsArg and returns Unit.
 */
package app.phone.ui;

import X.b_2;
import X.o_2;
import f0.d_2;
import j0.p_2;
import app.resources.model.ComposeResourceItem;
import I.f_2;

import app.auth.WalletScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedLambda implements Function2 {

    public AnimatedLambda(
        String errors,
        ComposeResourceItem flags,
        long badgeContentKey,
        d_2 width,
        d_2 strings,
        long contextMenu,
        p_2 segmentTypeMap,
        WalletState macros,
        f_2 composable,
        int errorsArg
    ) {
        this.errors = errors;
        this.flags = flags;
        this.badgeContentKey = badgeContentKey;
        this.width = width;
        this.strings = strings;
        this.contextMenu = contextMenu;
        this.segmentTypeMap = segmentTypeMap;
        this.macros = macros;
        this.composable = composable;
        this.errorsArg = errorsArg;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        o_2 composer = (o_2) p0;
        ((Integer) p1).getClass();
        // The low bit of errorsArg is forced on before b_2.E sees it, so 4 becomes 5 and 5 stays
        // 5.
        int changedFlags = b_2.E(errorsArg | 1);
        d_2 slot = width;
        d_2 secondDrawable = strings;
        WalletState state = macros;
        f_2 style = composable;
        WalletScreens.TitledIconRow(
            errors,
            flags,
            badgeContentKey,
            slot,
            secondDrawable,
            contextMenu,
            segmentTypeMap,
            state,
            style,
            composer,
            changedFlags
        );
        return Unit.INSTANCE;
    }

    public final String errors;
    public final ComposeResourceItem flags;
    public final long badgeContentKey;
    public final d_2 width;
    public final d_2 strings;
    public final long contextMenu;
    public final p_2 segmentTypeMap;
    public final WalletState macros;
    public final f_2 composable;
    public final int errorsArg;
}
