/*
 * Renders a title and subtitle with a j0.p_2 value, through UiHelpers.renderTitleDescription for
 * kind 0 and ScreenComponents.sectionHeader otherwise.
 */
package app.velmerix.send;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.screens.ScreenComponents;
import app.ui.util2.UiHelpers;

public final class TitledActionInvoker implements Function2 {
    public final String title;
    public final String subtitle;
    public final j0.p_2 callback;
    public final int requestCode;
    public final int kind;

    /**
     * The fourth argument is requestCode and the fifth is kind, so the two int positions must not
     * be swapped.
     */
    public TitledActionInvoker(String str, String str2, j0.p_2 modifier2, int i, int i2) {
        this.kind = i2;
        this.title = str;
        this.subtitle = str2;
        this.callback = modifier2;
        this.requestCode = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.kind;
        X.o_2 composer = (X.o_2) p0;
        ((Integer) p1).intValue();
        switch (i) {
            case 0:
                // requestCode | 1 forces the lowest bit on before X.b_2.E: 4 becomes 5, while 5
                // stays 5.
                UiHelpers.renderTitleDescription(this.title, this.subtitle, this.callback, composer, X.b_2.E(this.requestCode | 1));
                return Unit.INSTANCE;
            default:
                ScreenComponents.sectionHeader(this.title, this.subtitle, this.callback, composer, X.b_2.E(this.requestCode | 1));
                return Unit.INSTANCE;
        }
    }
}
