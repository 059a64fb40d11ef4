/*
 * Draws one glyph as four closed subpaths sent in one addPath call. The first is a rounded
 * rectangle, the second a hole inside it with concave corners, the third a disc inside that hole,
 * and the fourth an L-shaped bar to the left of and below the rectangle. The icon field is set
 * once, at class initialization, and draw reads no static state.
 */
package app.icons2;

import graphics.Color;
import graphics.SolidBrush;
import image.IconBuilder;
import paths.Paths;
import util.ErrorLabel;
import util.LazyFactory;
import vector.PathBuilder;

public abstract class Image {

    public static final ErrorLabel icon;

    static {
        // the first lazy value is created but never kept
        LazyFactory.create(new IconProvider(28));
        icon = LazyFactory.create(new IconProvider(29));
    }

    public static final void draw(IconBuilder scope) {
        SolidBrush brush = new SolidBrush(Color.DEFAULT);
        // A disc of radius 3 centred at (14, 10). Its bounds, x 11 to 17 and y 7 to 13, lie within
        // the hole, and it winds like the outer rectangle, so it fills under either the nonzero or
        // the even-odd rule.
        PathBuilder pathBuilder = Paths.startAt(14.0F, 13.0F);
        pathBuilder.curveTo(12.351F, 13.0F, 11.0F, 11.649F, 11.0F, 10.0F);
        pathBuilder.curveTo(11.0F, 8.35098F, 12.351F, 7.0F, 14.0F, 7.0F);
        pathBuilder.curveTo(15.649F, 7.0F, 17.0F, 8.35098F, 17.0F, 10.0F);
        pathBuilder.curveTo(17.0F, 11.649F, 15.649F, 13.0F, 14.0F, 13.0F);
        pathBuilder.close();
        // The outer rectangle covers x 5 to 23 and y 4 to 16, with corners of radius 2 (for
        // example, 7 − 5).
        pathBuilder.moveTo(7.0F, 16.0F);
        pathBuilder.curveTo(5.90844F, 16.0F, 5.0F, 15.0916F, 5.0F, 14.0F);
        pathBuilder.verticalLineTo(6.0F);
        pathBuilder.curveTo(5.0F, 4.90844F, 5.90844F, 4.0F, 7.0F, 4.0F);
        pathBuilder.horizontalLineTo(21.0F);
        pathBuilder.curveTo(22.0916F, 4.0F, 23.0F, 4.90844F, 23.0F, 6.0F);
        pathBuilder.verticalLineTo(14.0F);
        pathBuilder.curveTo(23.0F, 15.0916F, 22.0916F, 16.0F, 21.0F, 16.0F);
        pathBuilder.horizontalLineTo(7.0F);
        pathBuilder.close();
        // The hole covers x 7 to 21 and y 6 to 14 and is traced against the rectangle's direction,
        // leaving a frame 2 units wide. Each corner is a radius-2 arc centred on the hole's
        // bounding corner; for example, (19, 14) to (21, 12) curves around (21, 14).
        pathBuilder.moveTo(9.0F, 14.0F);
        pathBuilder.horizontalLineTo(19.0F);
        pathBuilder.curveTo(19.0F, 12.9084F, 19.9084F, 12.0F, 21.0F, 12.0F);
        pathBuilder.verticalLineTo(8.0F);
        pathBuilder.curveTo(19.9084F, 8.0F, 19.0F, 7.09156F, 19.0F, 6.0F);
        pathBuilder.horizontalLineTo(9.0F);
        pathBuilder.curveTo(9.0F, 7.09156F, 8.09156F, 8.0F, 7.0F, 8.0F);
        pathBuilder.verticalLineTo(12.0F);
        pathBuilder.curveTo(8.09156F, 12.0F, 9.0F, 12.9084F, 9.0F, 14.0F);
        pathBuilder.close();
        // The bar is 2 units wide. It rises along x 1 to 3 from y 20 to a rounded top at y 8, then
        // runs along y 18 to 20 to a rounded end at x 20. It stays clear of the rectangle, which
        // starts at x 5 and ends at y 16.
        pathBuilder.moveTo(3.0F, 20.0F);
        pathBuilder.curveTo(1.90844F, 20.0F, 1.0F, 19.0916F, 1.0F, 18.0F);
        pathBuilder.verticalLineTo(8.0F);
        pathBuilder.curveTo(1.0F, 6.70315F, 3.0F, 6.70315F, 3.0F, 8.0F);
        pathBuilder.verticalLineTo(18.0F);
        pathBuilder.horizontalLineTo(19.0F);
        pathBuilder.curveTo(19.5575F, 18.0F, 20.0F, 18.4425F, 20.0F, 19.0F);
        pathBuilder.curveTo(20.0F, 19.5575F, 19.5575F, 20.0F, 19.0F, 20.0F);
        pathBuilder.horizontalLineTo(3.0F);
        pathBuilder.close();
        IconBuilder.addPath(scope, pathBuilder.nodes, 0, brush);
    }
}
