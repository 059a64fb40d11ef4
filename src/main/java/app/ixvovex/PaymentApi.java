/*
 * Packages two click callbacks, an enabled flag, content and two int flag words into a
 * two-argument function. The function renders ComposeUtils.CameraPermissionGate with the composer
 * taken from the first argument and ignores the second. Every kind makes the same call with the
 * same arguments, so kind does not change the output.
 */
package app.ixvovex;

import app.ui.compose2.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentApi implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean enabled;
    public final Function2 content;
    public final int flagsOne;
    public final int flagsTwo;

    public PaymentApi(Function0 function0, Function0 function02, boolean z, Function2 function2, int i, int i2, int i3) {
        this.kind = i3;
        this.onClick = function0;
        this.onLongClick = function02;
        this.enabled = z;
        this.content = function2;
        this.flagsOne = i;
        this.flagsTwo = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        int i = this.kind;
        X.o_2 composer = (X.o_2) obj;
        switch (i) {
            case 0:
                // flagsOne | 1 turns the lowest bit on before X.b_2.E; for example, 6 becomes 7
                // and 7 stays 7. flagsTwo is passed through unchanged.
                changed = X.b_2.E(this.flagsOne | 1);
                ComposeUtils.CameraPermissionGate(this.onClick, this.onLongClick, this.enabled, this.content, composer, changed, this.flagsTwo);
                return Unit.a;
            default:
                changed = X.b_2.E(this.flagsOne | 1);
                ComposeUtils.CameraPermissionGate(this.onClick, this.onLongClick, this.enabled, this.content, composer, changed, this.flagsTwo);
                return Unit.a;
        }
    }
}
