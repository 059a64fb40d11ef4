/*
 * A one-argument function that ignores its input and returns the ConfirmSwap it was built with;
 * both kind branches give the same result.
 */
package app.velmerix.ui;

import kotlin.jvm.functions.Function1;

public final class ReturnOwnerFunction implements Function1 {
    public final int kind;
    public final ConfirmSwap owner;

    public ReturnOwnerFunction(ConfirmSwap confirmSwap, int i) {
        this.kind = i;
        this.owner = confirmSwap;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return this.owner;
            default:
                return this.owner;
        }
    }
}
