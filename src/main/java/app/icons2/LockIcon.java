/*
 * Draws two paths into the IconBuilder, each with its own WorkerFactoryHelper built from the same
 * ColorConstants.value. The first is a downward arrow built on the builder from
 * KoinHelper.startPath and added with 0. The second is a box outline with a slanted tab on top,
 * built on a new CallaLinViewModel and added with 1. The two builders share nothing else, so each
 * path can be edited on its own.
 */
package app.icons2;

import common.ErrorLabel;
import common.LazyFactory;

import app.work.CallaLinViewModel;
import graphics.ColorConstants;
import graphics.WorkerFactoryHelper;
import paths.KoinHelper;
import vector.IconBuilder;

public abstract class LockIcon {

    public static final ErrorLabel icon;

    static {
        LazyFactory.create(new IconProvider(10));
        icon = LazyFactory.create(new IconProvider(11));
    }

    public static final void draw(IconBuilder drawScope) {
        long value = ColorConstants.value;
        WorkerFactoryHelper workerFactoryHelper2 = new WorkerFactoryHelper(value);
        CallaLinViewModel builder = KoinHelper.startPath(15.7113f, 15.8199f);
        // The arrowhead strokes end in rounded caps near x 8.3 and 15.7 at y≈15.15. The stem, x
        // 11.0145 to 12.9855, runs from its rounded top at y=11 down to y=15.7605, and the tip is
        // rounded at (12,19).
        builder.cubicTo(16.0962f, 15.4494f, 16.0962f, 14.8486f, 15.7113f, 14.478f);
        builder.cubicTo(15.3265f, 14.1075f, 14.7025f, 14.1075f, 14.3176f, 14.478f);
        builder.lineTo(12.9855f, 15.7605f);
        builder.verticalTo(11.9488f);
        builder.cubicTo(12.9855f, 11.4248f, 12.5443f, 11.0f, 12.0f, 11.0f);
        builder.cubicTo(11.4557f, 11.0f, 11.0145f, 11.4248f, 11.0145f, 11.9488f);
        builder.verticalTo(15.7605f);
        builder.lineTo(9.68243f, 14.478f);
        builder.cubicTo(9.29755f, 14.1075f, 8.67354f, 14.1075f, 8.28866f, 14.478f);
        builder.cubicTo(7.90378f, 14.8486f, 7.90378f, 15.4494f, 8.28866f, 15.8199f);
        builder.lineTo(11.3031f, 18.7221f);
        builder.cubicTo(11.4879f, 18.9f, 11.7386f, 19.0f, 12.0f, 19.0f);
        builder.cubicTo(12.2614f, 19.0f, 12.5121f, 18.9f, 12.6969f, 18.7221f);
        builder.lineTo(15.7113f, 15.8199f);
        builder.close();
        IconBuilder.addPath(drawScope, builder.path, 0, workerFactoryHelper2);
        WorkerFactoryHelper workerFactoryHelper3 = new WorkerFactoryHelper(value);
        CallaLinViewModel builder2 = new CallaLinViewModel(4, false);
        // Outer contour: a rectangle from (2,7) to (22,23) with corners of radius 2. Control
        // points sit 1.1046 (2 × 0.5523) from each corner, the usual cubic approximation of a
        // quarter circle. Its top edge rises from (4.3439,7) to (15.2837,3.49927) and comes back
        // down to (19.0541,7).
        builder2.moveTo(15.2837f, 3.49927f);
        builder2.lineTo(4.3439f, 7.0f);
        builder2.horizontalTo(4.0f);
        builder2.cubicTo(2.89543f, 7.0f, 2.0f, 7.89543f, 2.0f, 9.0f);
        builder2.verticalTo(21.0f);
        builder2.cubicTo(2.0f, 22.1046f, 2.89543f, 23.0f, 4.0f, 23.0f);
        builder2.horizontalTo(20.0f);
        builder2.cubicTo(21.1046f, 23.0f, 22.0f, 22.1046f, 22.0f, 21.0f);
        builder2.verticalTo(9.0f);
        builder2.cubicTo(22.0f, 7.89543f, 21.1046f, 7.0f, 20.0f, 7.0f);
        builder2.horizontalTo(19.0541f);
        builder2.lineTo(18.4173f, 5.08976f);
        builder2.cubicTo(17.9844f, 3.79104f, 16.5875f, 3.08204f, 15.2837f, 3.49927f);
        builder2.close();
        // Second contour: the thin wedge under the slanted edge, closed along y=7 between x
        // 10.9061 and 16.9459.
        builder2.moveTo(16.52f, 5.72221f);
        builder2.cubicTo(16.4334f, 5.46247f, 16.154f, 5.32067f, 15.8932f, 5.40412f);
        builder2.lineTo(10.9061f, 7.0f);
        builder2.horizontalTo(16.9459f);
        builder2.lineTo(16.52f, 5.72221f);
        builder2.close();
        // Third contour: the inner rectangle spanning x 4 to 20 and y 9 to 21. This leaves a wall
        // 2 units wide inside the outer rectangle, and it encloses the whole arrow (x about 7.9 to
        // 16.1, y 11 to 19).
        builder2.moveTo(20.0f, 9.0f);
        builder2.horizontalTo(4.0f);
        builder2.verticalTo(21.0f);
        builder2.horizontalTo(20.0f);
        builder2.verticalTo(9.0f);
        builder2.close();
        // Passes 1 here, where the arrow path above passed 0.
        IconBuilder.addPath(drawScope, builder2.path, 1, workerFactoryHelper3);
    }
}
