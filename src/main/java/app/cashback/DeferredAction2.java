/*
 * Zero-argument action bound to an AddCashComponent2, where kind picks the effect. Kind 0 launches
 * an ObserveInterestsCoroutine through Gc.H_2.z in the component's scope, and any other kind
 * closes the component. Both paths return Unit.
 */
package app.cashback;

import screens.ScreenContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction2 implements Function0 {
    public final int kind;
    public final AddCashComponent2 owner;

    public DeferredAction2(AddCashComponent2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AddCashComponent2 a = this.owner;
                Gc.H_2.z(ScreenContent.componentScope(a), null, null, new ObserveInterestsCoroutine(a, null), 3);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here, so an unexpected value still closes the
            // component.
            default:
                this.owner.close();
                return Unit.INSTANCE;
        }
    }
}
