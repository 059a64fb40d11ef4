/*
 * Replays one SwapUiState.ValueInputField call from values captured at construction: an x_2 value,
 * a Function1, a modifier, two d_2 slots, styling objects, two booleans and two ints. Each invoke
 * reads the fields back in ValueInputField's parameter order, appends the composer and a flags
 * value derived from maskedRect, and returns Unit.
 */
package app.phone.ui;

import T.Z1_2;
import T0.X_2;
import Y0.F_2;
import Y0.x_2;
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

public final class ScaffoldContentLambda implements Function2 {

    public ScaffoldContentLambda(
        x_2 cardLogicalSize,
        Function1 animatedText,
        p_2 baseSize,
        boolean segmentDesign,
        X_2 contextMenu,
        d_2 segmentTypeMap,
        d_2 macros,
        F_2 composable,
        j0_2 errors,
        i0_2 flags,
        boolean style,
        int mask,
        int width,
        j drawingContext,
        f_2 strings,
        Z1_2 content,
        int maskedRect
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
        this.style = style;
        this.mask = mask;
        this.width = width;
        this.drawingContext = drawingContext;
        this.strings = strings;
        this.content = content;
        this.maskedRect = maskedRect;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        o_2 composer = (o_2) p0;
        ((Integer) p1).getClass();
        // maskedRect gets its low bit set before b_2.E, so 16 becomes 17; mask and width are
        // passed as ordinary arguments instead.
        int changedFlags = b_2.E(maskedRect | 1);
        j0_2 card = errors;
        // The local style shadows the boolean style field, which is why the call uses this.style
        // for the boolean and style for the f_2 held in strings.
        f_2 style = strings;
        Z1_2 contentDescriptor = content;
        SwapUiState.ValueInputField(
            cardLogicalSize,
            animatedText,
            baseSize,
            segmentDesign,
            contextMenu,
            segmentTypeMap,
            macros,
            composable,
            card,
            flags,
            this.style,
            mask,
            width,
            drawingContext,
            style,
            contentDescriptor,
            composer,
            changedFlags
        );
        return Unit.INSTANCE;
    }

    public final x_2 cardLogicalSize;
    public final Function1 animatedText;
    public final p_2 baseSize;
    public final boolean segmentDesign;
    public final X_2 contextMenu;
    /**
     * segmentTypeMap and macros are both d_2 and sit next to each other in the call, so swapping
     * them compiles but changes which slot each fills.
     */
    public final d_2 segmentTypeMap;
    public final d_2 macros;
    public final F_2 composable;
    public final j0_2 errors;
    public final i0_2 flags;
    public final boolean style;
    public final int mask;
    public final int width;
    public final j drawingContext;
    public final f_2 strings;
    public final Z1_2 content;
    public final int maskedRect;
}
