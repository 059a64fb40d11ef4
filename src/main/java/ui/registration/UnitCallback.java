/*
 * Defers a call: invoking it passes the stored MobileAuthVerificationMethod to the stored
 * one-argument function and returns Unit.
 */
package ui.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import mobileauth.MobileAuthVerificationMethod;

//region UnitCallback Class
public final class UnitCallback implements Function0 {
    public final int kind;
    public final Function1 onInvoke;
    public final MobileAuthVerificationMethod payload;

    public UnitCallback(Function1 onInvoke, MobileAuthVerificationMethod payload, int kind) {
        this.kind = kind;
        this.onInvoke = onInvoke;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so kind does not change the result. Any value other
        // than 0 takes the default branch.
        switch (this.kind) {
            case 0:
                this.onInvoke.invoke(this.payload);
                return Unit.INSTANCE;
            default:
                this.onInvoke.invoke(this.payload);
                return Unit.INSTANCE;
        }
    }
}
//endregion
