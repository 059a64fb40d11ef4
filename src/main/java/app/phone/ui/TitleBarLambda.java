/*
 * Draws an optional caption: when row is non-null, invoke calls ComposeHelpers.Caption with a
 * modifier, a TextStyle read from the composer and the stored colour; a null row draws nothing.
 */
package app.phone.ui;

import T.I2_2;
import T.J2_2;
import androidx.compose.ui.text.TextStyle;
import X.o_2;
import j0.p_2;
import androidx.compose.foundation.layout.d_2;

import app.ui.helpers.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleBarLambda implements Function2 {

    public TitleBarLambda(String row, long contextMenu) {
        this.row = row;
        this.contextMenu = contextMenu;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        o_2 composer = (o_2) p0;
        int changed = ((Number) p1).intValue();
        // The body runs unless the low two bits of changed equal 2 and composer.y() is true;
        // changed 2 with y() false still enters it, and changed 3 enters it whatever y() returns.
        if ((changed & 0x3) != 0x2 || !composer.y()) {
            if (row != null) {
                p_2 modifier = d_2.e(d_2.a, 0f, 44, 1);
                TextStyle style = ((I2_2) composer.l(J2_2.a)).getD();
                long color = contextMenu;
                long textDivider = 0L;
                ComposeHelpers.Caption(row, modifier, style, color, textDivider, composer, 48, 112);
            }
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }

    public final String row;
    public final long contextMenu;
}
