/*
 * Renders one of three composables with the captured flag and target, chosen by kind: 0 the pay
 * globe, 1 the balance card, any other value the flow content.
 */
package app.velmerix.send;

import app.ui2.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.util2.UiHelpers;

public final class FlowActionInvoker implements Function2 {
    public final boolean flag;
    public final Object target;
    public final int kind;

    public FlowActionInvoker(boolean z, Object obj, int changedFlags, int i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.kind;
        // p0 must be an X.o_2 and p1 a non-null Integer, or these casts throw.
        X.o_2 composer = (X.o_2) p0;
        ((Integer) p1).intValue();
        switch (i) {
            case 0:
                int changed = X.b_2.E(1);
                // target is cast per branch, to j0.p_2 for kinds 0 and 1 and to f0.d_2 otherwise,
                // so a mismatch fails only when invoke runs, not at construction.
                UiHelpers.renderPayGlobe(this.flag, (j0.p_2) this.target, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = X.b_2.E(49);
                UiHelpers.renderBalanceCard(this.flag, (j0.p_2) this.target, composer, changed2);
                return Unit.INSTANCE;
            default:
                ComposeHelpers.renderFlowContent(X.b_2.E(1), composer, (f0.d_2) this.target, this.flag);
                return Unit.INSTANCE;
        }
    }
}
