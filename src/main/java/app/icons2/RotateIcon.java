/*
 * Draws two curved arrows as one path, each traced as the closed outline of a stroke with rounded
 * ends. The path is added to the IconBuilder with 1 and a WorkerFactoryHelper built from
 * ColorConstants.value. The second contour's points match the first's under (x, y) → (24−x, 24−y),
 * a half turn about (12,12), up to rounding. Changing one arrow without the other breaks that
 * symmetry.
 */
package app.icons2;

import common.ErrorLabel;
import common.LazyFactory;

import app.work.CallaLinViewModel;
import graphics.ColorConstants;
import graphics.WorkerFactoryHelper;
import paths.KoinHelper;
import vector.IconBuilder;

public abstract class RotateIcon {

    public static final ErrorLabel icon;

    static {
        LazyFactory.create(new IconProvider(14));
        icon = LazyFactory.create(new IconProvider(15));
    }

    public static final void draw(IconBuilder drawScope) {
        long value = ColorConstants.value;
        WorkerFactoryHelper workerFactoryHelper2 = new WorkerFactoryHelper(value);
        CallaLinViewModel builder = KoinHelper.startPath(19.0f, 2.0f);
        // Arrowhead corner: the outline runs down x=20 from y 3 to 8, then along y=9 to x 14. The
        // 0.55228 offsets at radius 1 are the cubic approximation of a quarter circle, so each
        // corner has radius 1.
        builder.cubicTo(19.5523f, 2.0f, 20.0f, 2.44772f, 20.0f, 3.0f);
        builder.verticalTo(8.0f);
        builder.cubicTo(20.0f, 8.55228f, 19.5523f, 9.0f, 19.0f, 9.0f);
        builder.horizontalTo(14.0f);
        builder.cubicTo(13.4477f, 9.0f, 13.0f, 8.55228f, 13.0f, 8.0f);
        builder.cubicTo(13.0f, 7.44772f, 13.4477f, 7.0f, 14.0f, 7.0f);
        // The arc leaves (16.8992,7) and sweeps through about (11.5,5.02) to (5.51,9.38). A
        // rounded end through (4.2084,9.93059) turns onto the outer edge, which returns to
        // (18,5.2915). The stroke is about 2 wide: near x 11.4 the inner edge is at y 5.018 and
        // the outer at 3.023.
        builder.horizontalTo(16.8992f);
        builder.cubicTo(16.419f, 6.52924f, 15.8712f, 6.12795f, 15.2709f, 5.81079f);
        builder.cubicTo(14.1129f, 5.19894f, 12.8075f, 4.92432f, 11.5013f, 5.01795f);
        builder.cubicTo(10.1949f, 5.11159f, 8.93981f, 5.57008f, 7.88104f, 6.34073f);
        builder.cubicTo(6.8222f, 7.11144f, 6.00079f, 8.16374f, 5.51019f, 9.37801f);
        builder.cubicTo(5.3033f, 9.89008f, 4.72047f, 10.1375f, 4.2084f, 9.93059f);
        builder.cubicTo(3.69633f, 9.7237f, 3.44894f, 9.14087f, 3.65583f, 8.6288f);
        builder.cubicTo(4.2866f, 7.06759f, 5.34269f, 5.71464f, 6.70406f, 4.72372f);
        builder.cubicTo(8.06552f, 3.73275f, 9.67885f, 3.14345f, 11.3583f, 3.02307f);
        builder.cubicTo(13.0378f, 2.90267f, 14.7165f, 3.25586f, 16.2053f, 4.04244f);
        builder.cubicTo(16.8554f, 4.38592f, 17.4575f, 4.80605f, 18.0f, 5.2915f);
        // The outline rises along x=18 to y=3 and rounds back to the start point (19,2), closing
        // the first arrow.
        builder.verticalTo(3.0f);
        builder.cubicTo(18.0f, 2.44772f, 18.4477f, 2.0f, 19.0f, 2.0f);
        builder.close();
        // (19.7922,14.0699) is the half-turn image of (4.2084,9.93059), up to rounding: 24 −
        // 4.2084 = 19.7916 and 24 − 9.93059 = 14.0694.
        builder.moveTo(19.7922f, 14.0699f);
        builder.cubicTo(20.3042f, 14.2768f, 20.5516f, 14.8596f, 20.3447f, 15.3717f);
        builder.cubicTo(19.714f, 16.9329f, 18.6579f, 18.2858f, 17.2965f, 19.2768f);
        builder.cubicTo(15.935f, 20.2678f, 14.3231f, 20.8564f, 12.6438f, 20.9767f);
        builder.cubicTo(10.9643f, 21.0971f, 9.28439f, 20.7441f, 7.79554f, 19.9574f);
        builder.cubicTo(7.14529f, 19.6139f, 6.54288f, 19.1936f, 6.0f, 18.708f);
        builder.verticalTo(21.0f);
        builder.cubicTo(6.0f, 21.5523f, 5.55229f, 22.0f, 5.0f, 22.0f);
        builder.cubicTo(4.44772f, 22.0f, 4.0f, 21.5523f, 4.0f, 21.0f);
        builder.verticalTo(16.0f);
        builder.cubicTo(4.0f, 15.4477f, 4.44772f, 15.0f, 5.0f, 15.0f);
        builder.horizontalTo(10.0f);
        builder.cubicTo(10.5523f, 15.0f, 11.0f, 15.4477f, 11.0f, 16.0f);
        builder.cubicTo(11.0f, 16.5523f, 10.5523f, 17.0f, 10.0f, 17.0f);
        // 7.10127 pairs with 16.8992 in the first arrow: 24 − 16.8992 = 7.1008.
        builder.horizontalTo(7.10127f);
        builder.cubicTo(7.58159f, 17.4706f, 8.12952f, 17.8719f, 8.72986f, 18.1891f);
        builder.cubicTo(9.88774f, 18.8008f, 11.1944f, 19.0755f, 12.5008f, 18.9819f);
        builder.cubicTo(13.8072f, 18.8882f, 15.0608f, 18.4304f, 16.1195f, 17.6597f);
        builder.cubicTo(17.1784f, 16.889f, 17.9998f, 15.8367f, 18.4904f, 14.6225f);
        builder.cubicTo(18.6973f, 14.1104f, 19.2801f, 13.863f, 19.7922f, 14.0699f);
        builder.close();
        IconBuilder.addPath(drawScope, builder.path, 1, workerFactoryHelper2);
    }
}
