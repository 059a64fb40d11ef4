/*
 * Renders an error view through Compose: invoke takes a Composer and an Integer, the shape of a
 * Compose content lambda, and hands the stored config and reportError callback to
 * ErrorUtils.render.
 */
package app.webview;

import androidx.compose.runtime.Composer;
import app.error.ErrorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final int mode;
    public final ChooserMediaConfig config;

    public final Function1 reportError;

    public ActionInvoker(
            ChooserMediaConfig config, Function1 reportError, int flags, int mode) {
        this.mode = mode;
        this.config = config;
        this.reportError = reportError;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.mode;
        // p1 must be a Composer and p2 a non-null Integer, or the cast or unboxing throws.
        Composer c = (Composer) p1; ((Integer) p2).intValue();
        switch (i) {
            case 0:
                // Every mode value runs the constant 1 through X.b_2.E and passes the result to
                // render.
                final int changed = X.b_2.E(1);
                ErrorUtils.render(this.config, this.reportError, c, changed);
                return Unit.INSTANCE;
            default:
                final int changed1 = X.b_2.E(1);
                ErrorUtils.render(this.config, this.reportError, c, changed1);
                return Unit.INSTANCE;
        }
    }
}
