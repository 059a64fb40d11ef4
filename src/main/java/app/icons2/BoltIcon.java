/*
 * Draws a filled shape into the given IconBuilder. draw reads the long ColorConstants.value and
 * wraps it in a WorkerFactoryHelper. It records two closed contours on a new CallaLinViewModel and
 * passes the builder's path to IconBuilder.addPath. The static block runs once at class
 * initialization and calls LazyFactory.create twice; only the second result is kept in icon.
 */
package app.icons2;

import common.ErrorLabel;
import common.LazyFactory;

import app.work.CallaLinViewModel;
import graphics.ColorConstants;
import graphics.WorkerFactoryHelper;
import vector.IconBuilder;

public abstract class BoltIcon {

    public static final ErrorLabel icon;

    static {
        LazyFactory.create(new IconProvider(12));
        icon = LazyFactory.create(new IconProvider(13));
    }

    public static final void draw(IconBuilder drawScope) {
        long value = ColorConstants.value;
        WorkerFactoryHelper workerFactoryHelper2 = new WorkerFactoryHelper(value);
        CallaLinViewModel builder = new CallaLinViewModel(4, false);
        // Outer contour: (7,22) to (11,14.5) to (3,13.5) to (15,2). horizontalTo keeps y, so the
        // next point is (17,2). It then runs to (13,9.5), (21,10.5) and (9,22), and back along
        // y=22 to x=7.
        builder.moveTo(7.0f, 22.0f);
        builder.lineTo(11.0f, 14.5f);
        builder.lineTo(3.0f, 13.5f);
        builder.lineTo(15.0f, 2.0f);
        builder.horizontalTo(17.0f);
        builder.lineTo(13.0f, 9.5f);
        builder.lineTo(21.0f, 10.5f);
        builder.lineTo(9.0f, 22.0f);
        builder.horizontalTo(7.0f);
        builder.close();
        // A second, smaller zigzag contour lying inside the first; it ends at its own start point
        // (12.55,15.825).
        builder.moveTo(12.55f, 15.825f);
        builder.lineTo(16.575f, 11.975f);
        builder.lineTo(9.85f, 11.125f);
        builder.lineTo(11.425f, 8.2f);
        builder.lineTo(7.425f, 12.05f);
        builder.lineTo(14.125f, 12.875f);
        builder.lineTo(12.55f, 15.825f);
        builder.close();
        IconBuilder.addPath(drawScope, builder.path, 0, workerFactoryHelper2);
    }
}
