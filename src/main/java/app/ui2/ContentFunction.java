/*
 * Content lambda for a button row. Unless recomposition can be skipped, it wraps a RowSlotContent
 * into a composable through f0.e.e and hands that to Qa.P.h, together with the content colour and
 * the text style from the sizes.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentFunction implements Function2 {
    public final ButtonColors $colors;
    public final AvatarSizes $sizes;
    public final boolean $enabled;
    public final Function2 $leading;
    public final String $label;
    public final Function2 $trailing;

    public ContentFunction(ButtonColors colors, AvatarSizes avatarSizes, boolean enabled, Function2 function2, String str, Function2 function22) {
        this.$colors = colors;
        this.$sizes = avatarSizes;
        this.$enabled = enabled;
        this.$leading = function2;
        this.$label = str;
        this.$trailing = function22;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        X.o_2 $composer = (X.o_2) p0;
        // Skips recomposition when nothing changed and the composer allows skipping.
        if ((((Number) p1).intValue() & 3) == 2 && $composer.y()) {
            $composer.O();
        } else {
            // The row content captures sizes, enabled, leading, label and trailing but not colors.
            // Colors go straight to Qa.P.h.
            f0.d_2 rowContent = f0.e.e(1251611981, $composer, new RowSlotContent(this.$sizes, this.$enabled, this.$leading, this.$label, this.$trailing));
            Qa.P.h(this.$colors.content, this.$sizes.textStyle, rowContent, $composer, 384);
        }
        return Unit.INSTANCE;
    }
}
