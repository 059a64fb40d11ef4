/*
 * Wraps two callbacks and a content value in a two-argument function that renders one of two
 * footers. invoke treats its first argument as the composer and ignores the second. Kind 0 goes to
 * CoreUtils.ActionFooter, and every other kind goes to SmallAmountFormat.ActionButtons.
 */
package app.ixvovex;

import app.util3.CoreUtils;
import format.SmallAmountFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BridgeController implements Function2 {
    public final int kind;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final j0.p_2 content;

    public BridgeController(Function0 function0, Function0 function02, j0.p_2 modifier, int i, int i2) {
        this.kind = i2;
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.content = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        int i = this.kind;
        X.o_2 composer = (X.o_2) obj;
        switch (i) {
            case 0:
                // Both branches pass the fixed value 1 through X.b_2.E, so this argument never
                // depends on a stored field.
                changed = X.b_2.E(1);
                CoreUtils.ActionFooter(this.onConfirm, this.onDismiss, this.content, composer, changed);
                return Unit.a;
            default:
                changed = X.b_2.E(1);
                SmallAmountFormat.ActionButtons(this.onConfirm, this.onDismiss, this.content, composer, changed);
                return Unit.a;
        }
    }
}
