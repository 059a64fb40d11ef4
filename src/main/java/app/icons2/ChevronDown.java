/*
 * Provides one glyph as a static draw routine plus a lazily created icon value. Each draw call
 * fills a single closed outline made of two slanted bars that meet at x = 12 and have rounded free
 * ends, then hands that outline to the given IconBuilder. The icon field is set once, when the
 * class initializes. draw reads no static state and allocates a new brush and path builder on
 * every call.
 */
package app.icons2;

import graphics.Color;
import graphics.SolidBrush;
import image.IconBuilder;
import paths.Paths;
import util.ErrorLabel;
import util.LazyFactory;
import vector.PathBuilder;

public abstract class ChevronDown {

    public static final ErrorLabel icon;

    static {
        // the first lazy value is created but never kept
        LazyFactory.create(new IconProvider(18));
        icon = LazyFactory.create(new IconProvider(19));
    }

    public static final void draw(IconBuilder scope) {
        SolidBrush brush = new SolidBrush(Color.DEFAULT);
        // The trace starts at the outer tip (12, 14.95) and later reaches the inner vertex (12,
        // 12.575), so the bars are 14.95 − 12.575 = 2.375 deep along y where they join.
        PathBuilder pathBuilder = Paths.startAt(12.0F, 14.95F);
        pathBuilder.curveTo(11.8667F, 14.95F, 11.7417F, 14.9292F, 11.625F, 14.8875F);
        pathBuilder.curveTo(11.5083F, 14.8458F, 11.4F, 14.775F, 11.3F, 14.675F);
        // Straight runs move equally on both axes, so the bars lie at 45 degrees: (11.3, 14.675)
        // to (6.675, 10.05) changes x and y by 4.625 each.
        pathBuilder.lineTo(6.675F, 10.05F);
        pathBuilder.curveTo(6.49167F, 9.86667F, 6.40417F, 9.63751F, 6.4125F, 9.36251F);
        pathBuilder.curveTo(6.42083F, 9.08751F, 6.51667F, 8.85834F, 6.7F, 8.67501F);
        pathBuilder.curveTo(6.88333F, 8.49167F, 7.11667F, 8.40001F, 7.4F, 8.40001F);
        pathBuilder.curveTo(7.68333F, 8.40001F, 7.91667F, 8.49167F, 8.1F, 8.67501F);
        pathBuilder.lineTo(12.0F, 12.575F);
        pathBuilder.lineTo(15.925F, 8.65001F);
        pathBuilder.curveTo(16.1083F, 8.46667F, 16.3375F, 8.37917F, 16.6125F, 8.38751F);
        pathBuilder.curveTo(16.8875F, 8.39584F, 17.1167F, 8.49167F, 17.3F, 8.67501F);
        pathBuilder.curveTo(17.4833F, 8.85834F, 17.575F, 9.09167F, 17.575F, 9.37501F);
        pathBuilder.curveTo(17.575F, 9.65834F, 17.4833F, 9.89167F, 17.3F, 10.075F);
        pathBuilder.lineTo(12.7F, 14.675F);
        pathBuilder.curveTo(12.6F, 14.775F, 12.4917F, 14.8458F, 12.375F, 14.8875F);
        pathBuilder.curveTo(12.2583F, 14.9292F, 12.1333F, 14.95F, 12.0F, 14.95F);
        pathBuilder.close();
        IconBuilder.addPath(scope, pathBuilder.nodes, 0, brush);
    }
}
