/*
 * Captures insets, density, two item lists, a spacing, an optional minWidth and a content slot.
 * When invoked, it builds A.u0_2 padding values and passes them to the content together with the
 * composer and 0.
 */
package app.ui2;

import A.J0_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutContentLambda implements Function2 {
    public final J0_2 $windowInsets;
    public final G0.i0_2 $density;
    public final ArrayList $leadingItems;
    public final int $spacing;
    public final ArrayList $trailingItems;
    public final Integer $minWidth;
    public final f0.d_2 $content;

    public LayoutContentLambda(J0_2 windowInsets, G0.i0_2 density, ArrayList leadingItems, int spacing, ArrayList trailingItems, Integer minWidth, f0.d_2 content) {
        this.$windowInsets = windowInsets;
        this.$density = density;
        this.$leadingItems = leadingItems;
        this.$spacing = spacing;
        this.$trailingItems = trailingItems;
        this.$minWidth = minWidth;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        X.o_2 composer = (X.o_2) p0;
        // Uses the same two-bit test as the shared lambdas: when the second argument's low bits
        // equal 2 and composer.y() is true, it takes the composer.O() path and skips all padding
        // work.
        if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            G0.i0_2 density = this.$density;
            A.e0_2 insetsPadding = new A.e0_2(this.$windowInsets, density);
            // Top and bottom come from the bars when present, otherwise from the insets.
            float top = this.$leadingItems.isEmpty() ? insetsPadding.b() : density.w0(this.$spacing);
            Integer minWidth;
            float bottom;
            // A null minWidth falls back to insetsPadding.a() even when trailingItems has entries.
            // top has no such null case because spacing is an int.
            if (!this.$trailingItems.isEmpty() && (minWidth = this.$minWidth) != null) {
                bottom = density.w0(minWidth);
            } else {
                bottom = insetsPadding.a();
            }
            // Only start and end depend on the layout direction; top and bottom are the same in
            // both directions.
            float start = androidx.compose.foundation.layout.a_2.f(insetsPadding, density.getLayoutDirection());
            float end = androidx.compose.foundation.layout.a_2.e(insetsPadding, density.getLayoutDirection());
            A.u0_2 paddingValues = new A.u0_2(start, top, end, bottom);
            Integer changed = 0;
            this.$content.g(paddingValues, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
