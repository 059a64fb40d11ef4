/*
 * Adapts a no-argument action into a two-argument composable call. invoke receives the Composer
 * and an Integer, then uses kind to render either OfferScreens.BackButtonBar or
 * CoreUtils.TitleLinkContent with the stored action. It forwards the construction-time changed
 * value with its lowest bit set.
 */
package funds;

import app.util3.CoreUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerUtils;

public final class RetryPolicy implements Function2 {
    public final int kind;
    public final Function0 action;
    public final int changed;

    /**
     * Argument order matters here: the first int is the changed mask and the second int chooses
     * the branch.
     */
    public RetryPolicy(int i, int i2, Function0 function0) {
        this.kind = i2;
        this.action = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // The Integer is dereferenced only so that a null throws; its value is not used.
                num.getClass();
                OfferScreens.BackButtonBar(this.action, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Every kind other than 0 draws the title link.
            default:
                num.intValue();
                CoreUtils.TitleLinkContent(this.action, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
