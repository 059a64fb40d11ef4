/*
 * Provides one glyph as a static draw routine plus a lazily created icon value. Each draw call
 * fills a single closed outline made of two slanted bars that meet at y = 12 and have rounded free
 * ends, then passes it to the given IconBuilder. The layout matches ChevronDown, except the bars
 * join along x instead of y. The icon field is set once, at class initialization, and draw
 * allocates a new brush and builder on each call.
 */
package app.icons2;

import graphics.Color;
import graphics.SolidBrush;
import image.IconBuilder;
import paths.Paths;
import util.ErrorLabel;
import util.LazyFactory;
import vector.PathBuilder;

public abstract class ChevronRight {

    public static final ErrorLabel icon;

    static {
        // the first lazy value is created but never kept
        LazyFactory.create(new IconProvider(22));
        icon = LazyFactory.create(new IconProvider(23));
    }

    public static final void draw(IconBuilder scope) {
        SolidBrush brush = new SolidBrush(Color.DEFAULT);
        PathBuilder pathBuilder = Paths.startAt(8.69999F, 17.3F);
        pathBuilder.curveTo(8.51665F, 17.1167F, 8.42499F, 16.8833F, 8.42499F, 16.6F);
        pathBuilder.curveTo(8.42499F, 16.3167F, 8.51665F, 16.0833F, 8.69999F, 15.9F);
        // The inner vertex (12.6, 12) and the outer tip (14.975, 12) differ by 2.375, the same
        // joint depth ChevronDown has along y.
        pathBuilder.lineTo(12.6F, 12.0F);
        // The arms run at 45 degrees: from (12.6, 12) to (8.7, 8.1), both coordinates drop by 3.9.
        pathBuilder.lineTo(8.69999F, 8.09999F);
        pathBuilder.curveTo(8.51665F, 7.91665F, 8.42499F, 7.68332F, 8.42499F, 7.39999F);
        pathBuilder.curveTo(8.42499F, 7.11665F, 8.51665F, 6.88332F, 8.69999F, 6.69999F);
        pathBuilder.curveTo(8.88332F, 6.51665F, 9.11665F, 6.42499F, 9.39999F, 6.42499F);
        pathBuilder.curveTo(9.68332F, 6.42499F, 9.91665F, 6.51665F, 10.1F, 6.69999F);
        pathBuilder.lineTo(14.7F, 11.3F);
        pathBuilder.curveTo(14.8F, 11.4F, 14.8708F, 11.5083F, 14.9125F, 11.625F);
        pathBuilder.curveTo(14.9542F, 11.7417F, 14.975F, 11.8667F, 14.975F, 12.0F);
        pathBuilder.curveTo(14.975F, 12.1333F, 14.9542F, 12.2583F, 14.9125F, 12.375F);
        pathBuilder.curveTo(14.8708F, 12.4917F, 14.8F, 12.6F, 14.7F, 12.7F);
        pathBuilder.lineTo(10.1F, 17.3F);
        pathBuilder.curveTo(9.91665F, 17.4833F, 9.68332F, 17.575F, 9.39999F, 17.575F);
        pathBuilder.curveTo(9.11665F, 17.575F, 8.88332F, 17.4833F, 8.69999F, 17.3F);
        pathBuilder.close();
        IconBuilder.addPath(scope, pathBuilder.nodes, 0, brush);
    }
}
