/*
 * Draws one path of six closed contours, all recorded on the builder from KoinHelper.startPath
 * before a single addPath call. That call passes 1 and a WorkerFactoryHelper made from
 * ColorConstants.value. The contours are an outer outline with an elliptical top and straight
 * sides, an inner ellipse, and four narrow strips in the lower band.
 */
package app.icons2;

import common.ErrorLabel;
import common.LazyFactory;

import app.work.CallaLinViewModel;
import graphics.ColorConstants;
import graphics.WorkerFactoryHelper;
import paths.KoinHelper;
import vector.IconBuilder;

public abstract class RingIcon {

    public static final ErrorLabel icon;

    static {
        LazyFactory.create(new IconProvider(6));
        icon = LazyFactory.create(new IconProvider(7));
    }

    public static final void draw(IconBuilder drawScope) {
        long value = ColorConstants.value;
        WorkerFactoryHelper workerFactoryHelper2 = new WorkerFactoryHelper(value);
        CallaLinViewModel builder = KoinHelper.startPath(1.80004f, 9.75f);
        // Top of the outer contour: half an ellipse centred at (12.05, 9.75). Its half-width is
        // 10.25 (1.80004 to 22.3) and its half-height is 4.75 (up to y=5).
        builder.cubicTo(1.80004f, 7.128f, 6.38458f, 5.0f, 12.05f, 5.0f);
        builder.cubicTo(17.7155f, 5.0f, 22.3f, 7.128f, 22.3f, 9.75f);
        // These two short curves turn the ellipse's end into the vertical side: x stays near 22.3
        // while y moves from 9.75 to 10. The mirrored pair near x=1.8 does the same at the end of
        // the left side.
        builder.cubicTo(22.3f, 9.80119f, 22.2983f, 9.85219f, 22.2948f, 9.903f);
        builder.cubicTo(22.2982f, 9.93487f, 22.3f, 9.96722f, 22.3f, 10.0f);
        // The right side drops straight to y=14.37. The bottom then curves through (12.05,19.9) to
        // the left side at x≈1.8, which climbs back to y=10.
        builder.verticalTo(14.37f);
        builder.cubicTo(22.3f, 14.387f, 22.2995f, 14.4043f, 22.2985f, 14.4213f);
        builder.cubicTo(22.1977f, 16.199f, 20.7556f, 17.5719f, 18.9703f, 18.4569f);
        builder.cubicTo(17.1372f, 19.3655f, 14.6942f, 19.9f, 12.05f, 19.9f);
        builder.cubicTo(9.4058f, 19.9f, 6.96281f, 19.3655f, 5.1297f, 18.4569f);
        builder.cubicTo(3.34436f, 17.5719f, 1.90232f, 16.199f, 1.80143f, 14.4213f);
        builder.cubicTo(1.80047f, 14.4043f, 1.79999f, 14.3873f, 1.79999f, 14.3703f);
        builder.verticalTo(10.0f);
        builder.cubicTo(1.79999f, 9.96703f, 1.80176f, 9.93448f, 1.80521f, 9.90244f);
        builder.cubicTo(1.80177f, 9.85182f, 1.80004f, 9.801f, 1.80004f, 9.75f);
        builder.close();
        // Inner ellipse with the same centre (12.05, 9.75), spanning x 3.6 to 20.5 and y 6.8 to
        // 12.7. The rim is therefore 1.8 wide at the sides (3.6 − 1.8, 22.3 − 20.5) and at the top
        // (6.8 − 5).
        builder.moveTo(5.55763f, 8.02476f);
        builder.cubicTo(3.84003f, 8.82113f, 3.60004f, 9.55988f, 3.60004f, 9.75f);
        builder.cubicTo(3.60004f, 9.94012f, 3.84003f, 10.6789f, 5.55763f, 11.4752f);
        builder.cubicTo(7.12516f, 12.202f, 9.41808f, 12.7f, 12.05f, 12.7f);
        builder.cubicTo(14.682f, 12.7f, 16.9749f, 12.202f, 18.5424f, 11.4752f);
        builder.cubicTo(20.26f, 10.6789f, 20.5f, 9.94012f, 20.5f, 9.75f);
        builder.cubicTo(20.5f, 9.55988f, 20.26f, 8.82113f, 18.5424f, 8.02476f);
        builder.cubicTo(16.9749f, 7.29798f, 14.682f, 6.8f, 12.05f, 6.8f);
        builder.cubicTo(9.41808f, 6.8f, 7.12516f, 7.29798f, 5.55763f, 8.02476f);
        builder.close();
        // The four strips sit in the band below the inner ellipse. From right to left they span x
        // 18.2272 to 20.5, 12.9365 to 16.7272, 7.6 to 11.4365 and 3.6 to 6.1. Neighbouring strips
        // are 1.5 apart, e.g. 18.2272 − 16.7272 = 1.5.
        builder.moveTo(18.2272f, 13.5411f);
        builder.cubicTo(19.1062f, 13.2331f, 19.8746f, 12.8609f, 20.5f, 12.4396f);
        builder.verticalTo(14.3408f);
        builder.cubicTo(20.4437f, 15.1231f, 19.759f, 16.0428f, 18.2272f, 16.8159f);
        builder.verticalTo(13.5411f);
        builder.close();
        builder.moveTo(16.7272f, 13.978f);
        builder.cubicTo(15.5737f, 14.2525f, 14.293f, 14.4287f, 12.9365f, 14.4825f);
        builder.verticalTo(18.0778f);
        builder.cubicTo(14.3338f, 18.0073f, 15.6222f, 17.7727f, 16.7272f, 17.4207f);
        builder.verticalTo(13.978f);
        builder.close();
        builder.moveTo(11.4365f, 18.0894f);
        builder.verticalTo(14.4916f);
        builder.cubicTo(10.0678f, 14.4542f, 8.77178f, 14.2925f, 7.60004f, 14.0304f);
        builder.verticalTo(17.4906f);
        builder.cubicTo(8.72619f, 17.8255f, 10.0296f, 18.0406f, 11.4365f, 18.0894f);
        builder.close();
        builder.moveTo(6.10004f, 16.9265f);
        builder.verticalTo(13.6185f);
        // The leftmost strip's upper edge curves from x=6.1 to y=12.4396 at x≈3.6. This matches
        // the height where the rightmost strip meets x=20.5.
        builder.cubicTo(5.12587f, 13.2962f, 4.27876f, 12.8968f, 3.59999f, 12.4396f);
        builder.verticalTo(14.3416f);
        builder.cubicTo(3.65695f, 15.1334f, 4.35778f, 16.0652f, 5.92913f, 16.8441f);
        builder.cubicTo(5.98528f, 16.872f, 6.04225f, 16.8994f, 6.10004f, 16.9265f);
        builder.close();
        IconBuilder.addPath(drawScope, builder.path, 1, workerFactoryHelper2);
    }
}
