/*
 * Replays one SwapUiState.TextInputField call from captured values: the text, a Function1, a
 * modifier, booleans, styling objects and two ints, with the composer and a flags value appended
 * at the end. invoke reads the fields back in the order TextInputField expects and returns Unit.
 */
package app.phone.ui;

import T.Z1_2;
import T0.X_2;
import Y0.F_2;
import J.i0_2;
import J.j0_2;
import X.b_2;
import X.o_2;
import f0.d_2;
import I.f_2;
import j0.p_2;
import y.j;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldAltContentLambda implements Function2 {

    public ScaffoldAltContentLambda(
        String cardLogicalSize,
        Function1 animatedText,
        p_2 baseSize,
        boolean segmentDesign,
        X_2 contextMenu,
        d_2 segmentTypeMap,
        F_2 macros,
        j0_2 composable,
        i0_2 errors,
        boolean flags,
        int badgeContentKey,
        int style,
        j mask,
        f_2 width,
        Z1_2 drawingContext,
        int content
    ) {
        this.cardLogicalSize = cardLogicalSize;
        this.animatedText = animatedText;
        this.baseSize = baseSize;
        this.segmentDesign = segmentDesign;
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
        // The flags value comes from the fixed 385 passed through b_2.E, so it is the same on
        // every invoke.
        int changedFlags = b_2.E(385);
        j0_2 card = composable;
        i0_2 chip = errors;
        // This local shadows the int style field, so the call passes this.style for the int and
        // the local style, which holds width, for the f_2 argument.
        f_2 style = width;
        Z1_2 style2 = drawingContext;
        // The argument order must match TextInputField's parameters exactly, since neighbours such
        // as the two booleans share a type and would compile if swapped.
        SwapUiState.TextInputField(
            cardLogicalSize,
            animatedText,
            baseSize,
            segmentDesign,
            contextMenu,
            segmentTypeMap,
            macros,
            card,
            chip,
            flags,
            badgeContentKey,
            this.style,
            mask,
            style,
            style2,
            composer,
            changedFlags
        );
        return Unit.INSTANCE;
    }

    public final String cardLogicalSize;
    public final Function1 animatedText;
    public final p_2 baseSize;
    public final boolean segmentDesign;
    public final X_2 contextMenu;
    public final d_2 segmentTypeMap;
    public final F_2 macros;
    public final j0_2 composable;
    public final i0_2 errors;
    /**
     * Boolean forwarded just before badgeContentKey and style in the argument list.
     */
    public final boolean flags;
    public final int badgeContentKey;
    public final int style;
    public final j mask;
    public final f_2 width;
    public final Z1_2 drawingContext;
}
