/*
 * Draws a rounded vertical bar above a round dot as one path. draw builds both closed contours on
 * the builder returned by KoinHelper.startPath. It then passes the path to IconBuilder.addPath
 * with 0 and a WorkerFactoryHelper made from ColorConstants.value.
 */
package app.icons2;

import common.ErrorLabel;
import common.LazyFactory;

import app.work.CallaLinViewModel;
import graphics.ColorConstants;
import graphics.WorkerFactoryHelper;
import paths.KoinHelper;
import vector.IconBuilder;

public abstract class InfoIcon {

    /**
     * Java runs static field initializers and static blocks in textual order. IconProvider(16)
     * therefore reaches LazyFactory.create before the IconProvider(17) call below, and only this
     * first result is stored.
     */
    public static final ErrorLabel icon = LazyFactory.create(new IconProvider(16));

    static {
        LazyFactory.create(new IconProvider(17));
    }

    public static final void draw(IconBuilder drawScope) {
        long value = ColorConstants.value;
        WorkerFactoryHelper workerFactoryHelper = new WorkerFactoryHelper(value);
        CallaLinViewModel builder = KoinHelper.startPath(12.0f, 14.212f);
        builder.cubicTo(11.6319f, 14.212f, 11.319f, 14.0832f, 11.0614f, 13.8255f);
        builder.cubicTo(10.8038f, 13.5679f, 10.675f, 13.2551f, 10.675f, 12.8869f);
        // The bar's straight sides run between y=12.8869 and y=5.88695 at x=10.675 and x=13.325.
        // The curves on either side round its ends with radius 1.325, half the 2.65 width, so the
        // bar spans y 4.56192 to 14.212.
        builder.verticalTo(5.88695f);
        builder.cubicTo(10.675f, 5.51883f, 10.8038f, 5.20596f, 11.0614f, 4.94835f);
        builder.cubicTo(11.319f, 4.69073f, 11.6319f, 4.56192f, 12.0f, 4.56192f);
        builder.cubicTo(12.3681f, 4.56192f, 12.681f, 4.69073f, 12.9386f, 4.94835f);
        builder.cubicTo(13.1962f, 5.20596f, 13.325f, 5.51883f, 13.325f, 5.88695f);
        builder.verticalTo(12.8869f);
        builder.cubicTo(13.325f, 13.2551f, 13.1962f, 13.5679f, 12.9386f, 13.8255f);
        builder.cubicTo(12.681f, 14.0832f, 12.3681f, 14.212f, 12.0f, 14.212f);
        builder.close();
        // Dot: four cubics around the centre (12, 18.113) with radius 1.325. For example, 19.4381
        // − 18.113 = 1.325 and 12 − 10.675 = 1.325, so the dot is exactly as wide as the bar.
        builder.moveTo(12.0f, 19.4381f);
        builder.cubicTo(11.6319f, 19.4381f, 11.319f, 19.3093f, 11.0614f, 19.0516f);
        builder.cubicTo(10.8038f, 18.794f, 10.675f, 18.4812f, 10.675f, 18.113f);
        builder.cubicTo(10.675f, 17.7449f, 10.8038f, 17.4321f, 11.0614f, 17.1744f);
        builder.cubicTo(11.319f, 16.9168f, 11.6319f, 16.788f, 12.0f, 16.788f);
        builder.cubicTo(12.3681f, 16.788f, 12.681f, 16.9168f, 12.9386f, 17.1744f);
        builder.cubicTo(13.1962f, 17.4321f, 13.325f, 17.7449f, 13.325f, 18.113f);
        builder.cubicTo(13.325f, 18.4812f, 13.1962f, 18.794f, 12.9386f, 19.0516f);
        builder.cubicTo(12.681f, 19.3093f, 12.3681f, 19.4381f, 12.0f, 19.4381f);
        builder.close();
        IconBuilder.addPath(drawScope, builder.path, 0, workerFactoryHelper);
    }
}
