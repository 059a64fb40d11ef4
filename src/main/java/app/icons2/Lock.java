/*
 * Draws one glyph in two addPath calls. The first path holds three subpaths: an outline of a body
 * with an arch on top, a rectangular hole in the body, and an arch-shaped hole under the top arch.
 * Both holes are traced against the outline's direction. The second path is a circle with a stem
 * below it, lying inside the body's hole; it is built in the same builder variable after the first
 * submission and sent with 1 instead of 0 and its own brush. The icon field is set once, at class
 * initialization.
 */
package app.icons2;

import graphics.Color;
import graphics.SolidBrush;
import image.IconBuilder;
import paths.Paths;
import util.ErrorLabel;
import util.LazyFactory;
import vector.PathBuilder;

public abstract class Lock {

    public static final ErrorLabel icon;

    static {
        // the first lazy value is created but never kept
        LazyFactory.create(new IconProvider(26));
        icon = LazyFactory.create(new IconProvider(27));
    }

    public static final void draw(IconBuilder scope) {
        // The colour is read once here so both brushes get the same value.
        final long mainColor = Color.DEFAULT;
        SolidBrush brush = new SolidBrush(mainColor);
        // The body covers x 4 to 20 and y 8 to 22, with radius-2 corners. Arms rise at x 7 and x
        // 17 into an arch whose top is (12, 1), giving a radius of 12 − 7 = 5.
        PathBuilder pathBuilder = Paths.startAt(6.0F, 22.0F);
        pathBuilder.curveTo(5.45F, 22.0F, 4.97917F, 21.8042F, 4.5875F, 21.4125F);
        pathBuilder.curveTo(4.19583F, 21.0208F, 4.0F, 20.55F, 4.0F, 20.0F);
        pathBuilder.verticalLineTo(10.0F);
        pathBuilder.curveTo(4.0F, 9.45F, 4.19583F, 8.97917F, 4.5875F, 8.5875F);
        pathBuilder.curveTo(4.97917F, 8.19583F, 5.45F, 8.0F, 6.0F, 8.0F);
        pathBuilder.horizontalLineTo(7.0F);
        pathBuilder.verticalLineTo(6.0F);
        pathBuilder.curveTo(7.0F, 4.61667F, 7.4875F, 3.4375F, 8.4625F, 2.4625F);
        pathBuilder.curveTo(9.4375F, 1.4875F, 10.6167F, 1.0F, 12.0F, 1.0F);
        pathBuilder.curveTo(13.3833F, 1.0F, 14.5625F, 1.4875F, 15.5375F, 2.4625F);
        pathBuilder.curveTo(16.5125F, 3.4375F, 17.0F, 4.61667F, 17.0F, 6.0F);
        pathBuilder.verticalLineTo(8.0F);
        pathBuilder.horizontalLineTo(18.0F);
        pathBuilder.curveTo(18.55F, 8.0F, 19.0208F, 8.19583F, 19.4125F, 8.5875F);
        pathBuilder.curveTo(19.8042F, 8.97917F, 20.0F, 9.45F, 20.0F, 10.0F);
        pathBuilder.verticalLineTo(20.0F);
        pathBuilder.curveTo(20.0F, 20.55F, 19.8042F, 21.0208F, 19.4125F, 21.4125F);
        pathBuilder.curveTo(19.0208F, 21.8042F, 18.55F, 22.0F, 18.0F, 22.0F);
        pathBuilder.horizontalLineTo(6.0F);
        pathBuilder.close();
        // The body hole covers x 6 to 18 and y 10 to 20, leaving a wall 2 thick on every side.
        pathBuilder.moveTo(6.0F, 20.0F);
        pathBuilder.horizontalLineTo(18.0F);
        pathBuilder.verticalLineTo(10.0F);
        pathBuilder.horizontalLineTo(6.0F);
        pathBuilder.verticalLineTo(20.0F);
        pathBuilder.close();
        // The arch hole has radius 3 over x 9 to 15 and a base on the body's top edge at y 8. That
        // leaves arms 2 wide: x 7 to 9 and x 15 to 17.
        pathBuilder.moveTo(9.0F, 8.0F);
        pathBuilder.horizontalLineTo(15.0F);
        pathBuilder.verticalLineTo(6.0F);
        pathBuilder.curveTo(15.0F, 5.16667F, 14.7083F, 4.45833F, 14.125F, 3.875F);
        pathBuilder.curveTo(13.5417F, 3.29167F, 12.8333F, 3.0F, 12.0F, 3.0F);
        pathBuilder.curveTo(11.1667F, 3.0F, 10.4583F, 3.29167F, 9.875F, 3.875F);
        pathBuilder.curveTo(9.29167F, 4.45833F, 9.0F, 5.16667F, 9.0F, 6.0F);
        pathBuilder.verticalLineTo(8.0F);
        pathBuilder.close();
        IconBuilder.addPath(scope, pathBuilder.nodes, 0, brush);
        SolidBrush cutoutBrush = new SolidBrush(mainColor);
        // This shape is a circle of radius about 1.875 around (12.0001, 14.2501), with a stem
        // 1.875 wide (x 11.0626 to 12.9376) ending in a round bottom at y 18.1876. It stays within
        // the body hole's x 6 to 18 and y 10 to 20.
        pathBuilder = Paths.startAt(12.9376F, 15.8742F);
        pathBuilder.curveTo(13.498F, 15.55F, 13.8751F, 14.9441F, 13.8751F, 14.2501F);
        pathBuilder.curveTo(13.8751F, 13.2145F, 13.0356F, 12.3751F, 12.0001F, 12.3751F);
        pathBuilder.curveTo(10.9645F, 12.3751F, 10.1251F, 13.2145F, 10.1251F, 14.2501F);
        pathBuilder.curveTo(10.1251F, 14.9441F, 10.5021F, 15.55F, 11.0626F, 15.8742F);
        pathBuilder.verticalLineTo(17.2501F);
        pathBuilder.curveTo(11.0626F, 17.7678F, 11.4823F, 18.1876F, 12.0001F, 18.1876F);
        pathBuilder.curveTo(12.5178F, 18.1876F, 12.9376F, 17.7678F, 12.9376F, 17.2501F);
        pathBuilder.verticalLineTo(15.8742F);
        pathBuilder.close();
        // This path is submitted with 1, where the first path used 0.
        IconBuilder.addPath(scope, pathBuilder.nodes, 1, cutoutBrush);
    }
}
