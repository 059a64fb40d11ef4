/*
 * Composable content lambda that renders a title, subtitle and action with one of two functions
 * chosen by kind. Kind 0 calls WalletScreenUtils.TitleWithAction and every other kind calls
 * CoreUtils.ActionCard. Both receive the same four stored values and return Unit. The second
 * invoke argument is ignored.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.proto.WalletScreenUtils;
import app.util3.CoreUtils;
import j0.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 action;
    public final p_2 scope;
    public final int kind;

    // changed is not stored; invoke always passes fixed flags
    public TitleLambda(String title, String subtitle, Function0 action, p_2 scope, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Only 0 is special-cased; 1, negative values and anything larger all take the ActionCard
        // branch.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The flags are always 1 here, independent of the changed value passed to the
                // constructor.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                WalletScreenUtils.TitleWithAction(this.title, this.subtitle, this.action, this.scope, composer, changed);
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CoreUtils.ActionCard(this.title, this.subtitle, this.action, this.scope, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
