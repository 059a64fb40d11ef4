/*
 * A lazy factory that passes its component context to a helper, adding an ActionLambda only for
 * kind 2; every other kind passes the context alone.
 */
package app.velmerix.ui;

import actions.ActionLambda;
import kotlin.jvm.functions.Function0;
import settings.SettingsRootComponent;

public final class ScreenRouteFactory implements Function0 {
    public final int kind;
    public final n3.d_2 dependencies;

    public ScreenRouteFactory(n3.d_2 componentContext, int i) {
        this.kind = i;
        this.dependencies = componentContext;
    }

    /**
     * This constructor always selects kind 2, whichever settings component it is given.
     */
    public ScreenRouteFactory(n3.d_2 componentContext, SettingsRootComponent settingsRootComponent) {
        this.kind = 2;
        this.dependencies = componentContext;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0, 1 and any value above 2 make identical calls, so only kind 2 changes the
        // result.
        switch (this.kind) {
            case 0:
                return Cb.i_2.I(this.dependencies);
            case 1:
                return Cb.i_2.I(this.dependencies);
            case 2:
                return Cb.i_2.I(this.dependencies, new ActionLambda(11));
            default:
                return Cb.i_2.I(this.dependencies);
        }
    }
}
