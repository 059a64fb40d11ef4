/*
 * Draws four paths into the IconBuilder, each with its own WorkerFactoryHelper built from the
 * single ColorConstants.value read at the start. They are a notched ring around (8.5,8.5), a ring
 * around (15.5,15.5), and two small curved arrows in opposite corners. Each path gets its own
 * builder, added to addPath right after it is built and not touched again. The second path is
 * passed 1 and the other three are passed 0.
 */
package app.icons2;

import common.ErrorLabel;
import common.LazyFactory;

import app.work.CallaLinViewModel;
import graphics.ColorConstants;
import graphics.WorkerFactoryHelper;
import paths.KoinHelper;
import vector.IconBuilder;

public abstract class SearchIcon {

    public static final ErrorLabel icon;

    static {
        LazyFactory.create(new IconProvider(8));
        icon = LazyFactory.create(new IconProvider(9));
    }

    public static final void draw(IconBuilder drawScope) {
        long value = ColorConstants.value;
        WorkerFactoryHelper workerFactoryHelper3 = new WorkerFactoryHelper(value);
        // Inner edge of the first ring: radius 5.5 about (8.5,8.5), from (3,8.5) over the top to
        // (14,8.5).
        CallaLinViewModel builder = KoinHelper.startPath(3.0f, 8.5f);
        builder.cubicTo(3.0f, 5.46243f, 5.46243f, 3.0f, 8.5f, 3.0f);
        builder.cubicTo(11.5376f, 3.0f, 14.0f, 5.46243f, 14.0f, 8.5f);
        // The ring is cut away toward the second shape. These curves follow a circle of radius 6.5
        // about (15.5,15.5); for example, (15.5,9) lies 15.5 − 9 = 6.5 above that centre. They
        // rejoin the outer edge at (16,8.5).
        builder.cubicTo(14.0f, 8.73163f, 13.9857f, 8.95992f, 13.9579f, 9.18403f);
        builder.cubicTo(14.4522f, 9.06376f, 14.9687f, 9.0f, 15.5f, 9.0f);
        builder.cubicTo(15.6623f, 9.0f, 15.8231f, 9.00595f, 15.9824f, 9.01763f);
        builder.cubicTo(15.9941f, 8.8466f, 16.0f, 8.67399f, 16.0f, 8.5f);
        // Outer edge: radius 7.5 about (8.5,8.5), so the ring is 2 thick (7.5 − 5.5). It runs from
        // (16,8.5) around to (8.5,16).
        builder.cubicTo(16.0f, 4.35786f, 12.6421f, 1.0f, 8.5f, 1.0f);
        builder.cubicTo(4.35786f, 1.0f, 1.0f, 4.35786f, 1.0f, 8.5f);
        builder.cubicTo(1.0f, 12.6421f, 4.35786f, 16.0f, 8.5f, 16.0f);
        builder.cubicTo(8.67399f, 16.0f, 8.8466f, 15.9941f, 9.01763f, 15.9824f);
        // Mirror of the first cut across the diagonal: (9,15.5) is also 6.5 from (15.5,15.5). The
        // inner edge then resumes at (8.5,14).
        builder.cubicTo(9.00595f, 15.8231f, 9.0f, 15.6623f, 9.0f, 15.5f);
        builder.cubicTo(9.0f, 14.9687f, 9.06376f, 14.4522f, 9.18403f, 13.9579f);
        builder.cubicTo(8.95992f, 13.9857f, 8.73163f, 14.0f, 8.5f, 14.0f);
        builder.cubicTo(5.46243f, 14.0f, 3.0f, 11.5376f, 3.0f, 8.5f);
        builder.close();
        IconBuilder.addPath(drawScope, builder.path, 0, workerFactoryHelper3);
        WorkerFactoryHelper workerFactoryHelper4 = new WorkerFactoryHelper(value);
        // Inner circle of radius 5.5 about (15.5,15.5), spanning 10 to 21 on both axes.
        CallaLinViewModel builder2 = KoinHelper.startPath(15.5f, 10.0f);
        builder2.cubicTo(12.4624f, 10.0f, 10.0f, 12.4624f, 10.0f, 15.5f);
        builder2.cubicTo(10.0f, 18.5376f, 12.4624f, 21.0f, 15.5f, 21.0f);
        builder2.cubicTo(18.5376f, 21.0f, 21.0f, 18.5376f, 21.0f, 15.5f);
        builder2.cubicTo(21.0f, 12.4624f, 18.5376f, 10.0f, 15.5f, 10.0f);
        builder2.close();
        // Outer circle of radius 7.5, spanning 8 to 23, which makes this ring 2 thick like the
        // first. Its outer radius, 7.5, is 1 larger than the 6.5 radius of the first path's cut.
        builder2.moveTo(8.0f, 15.5f);
        builder2.cubicTo(8.0f, 11.3579f, 11.3579f, 8.0f, 15.5f, 8.0f);
        builder2.cubicTo(19.6421f, 8.0f, 23.0f, 11.3579f, 23.0f, 15.5f);
        builder2.cubicTo(23.0f, 19.6421f, 19.6421f, 23.0f, 15.5f, 23.0f);
        builder2.cubicTo(11.3579f, 23.0f, 8.0f, 19.6421f, 8.0f, 15.5f);
        builder2.close();
        IconBuilder.addPath(drawScope, builder2.path, 1, workerFactoryHelper4);
        WorkerFactoryHelper workerFactoryHelper5 = new WorkerFactoryHelper(value);
        CallaLinViewModel builder3 = new CallaLinViewModel(4, false);
        // Upper-right arrow: a thin arc starting near (16.28,0.93) and bending through
        // (18.17,1.47) to (20.80,4.73). It ends in an arrowhead whose two rounded strokes meet
        // near (21.43,6.77) and (20.53,7.14).
        builder3.moveTo(16.2796f, 0.931163f);
        builder3.lineTo(16.2465f, 1.68043f);
        builder3.cubicTo(16.2796f, 0.931163f, 16.2796f, 0.931163f, 16.2796f, 0.931163f);
        builder3.lineTo(16.2813f, 0.931239f);
        builder3.lineTo(16.2833f, 0.931333f);
        builder3.lineTo(16.288f, 0.931574f);
        builder3.lineTo(16.3008f, 0.932304f);
        builder3.cubicTo(16.3108f, 0.932914f, 16.3236f, 0.933785f, 16.3391f, 0.935011f);
        builder3.cubicTo(16.37f, 0.937463f, 16.4117f, 0.941345f, 16.463f, 0.947424f);
        builder3.cubicTo(16.5654f, 0.959566f, 16.7068f, 0.98057f, 16.8766f, 1.01674f);
        builder3.cubicTo(17.215f, 1.08878f, 17.6749f, 1.22277f, 18.169f, 1.47261f);
        builder3.cubicTo(19.1644f, 1.97595f, 20.2763f, 2.94199f, 20.7991f, 4.73172f);
        builder3.lineTo(21.2083f, 3.94986f);
        builder3.cubicTo(21.4004f, 3.58288f, 21.8536f, 3.44108f, 22.2206f, 3.63316f);
        builder3.cubicTo(22.5876f, 3.82524f, 22.7294f, 4.27845f, 22.5373f, 4.64543f);
        builder3.lineTo(21.4254f, 6.76987f);
        builder3.cubicTo(21.2565f, 7.09258f, 20.8802f, 7.24728f, 20.5331f, 7.13665f);
        builder3.lineTo(18.2887f, 6.42115f);
        builder3.cubicTo(17.894f, 6.29535f, 17.6761f, 5.87344f, 17.8019f, 5.47879f);
        builder3.cubicTo(17.9277f, 5.08414f, 18.3496f, 4.86621f, 18.7443f, 4.99202f);
        builder3.lineTo(19.3706f, 5.19169f);
        builder3.lineTo(19.3695f, 5.18765f);
        builder3.cubicTo(18.9848f, 3.83445f, 18.185f, 3.16158f, 17.4921f, 2.8112f);
        builder3.cubicTo(17.1378f, 2.63203f, 16.8058f, 2.53529f, 16.5642f, 2.48385f);
        builder3.cubicTo(16.4441f, 2.45827f, 16.3485f, 2.44435f, 16.2864f, 2.437f);
        builder3.cubicTo(16.2555f, 2.43333f, 16.2331f, 2.43132f, 16.2205f, 2.43032f);
        builder3.lineTo(16.2092f, 2.42951f);
        // Rounded start cap: curves from the arc's inner edge at (16.2092,2.42951) back to the
        // starting point (16.2796,0.931163). The two points are about 1.5 apart, the width of the
        // stroke.
        builder3.cubicTo(15.7975f, 2.40905f, 15.4791f, 2.05976f, 15.4973f, 1.64737f);
        builder3.cubicTo(15.5155f, 1.23356f, 15.8658f, 0.9129f, 16.2796f, 0.931163f);
        builder3.close();
        IconBuilder.addPath(drawScope, builder3.path, 0, workerFactoryHelper5);
        WorkerFactoryHelper workerFactoryHelper6 = new WorkerFactoryHelper(value);
        CallaLinViewModel builder4 = new CallaLinViewModel(4, false);
        // Lower-left arrow: its points match the upper-right arrow's reflected through about
        // (11.81,11.97). x pairs sum to about 23.62 and y pairs to about 23.93. For example,
        // 16.2796 + 7.34338 = 23.62298 and 0.931163 + 22.9993 = 23.930463.
        builder4.moveTo(7.34338f, 22.9993f);
        builder4.lineTo(7.37645f, 22.25f);
        builder4.cubicTo(7.34338f, 22.9993f, 7.34338f, 22.9993f, 7.34338f, 22.9993f);
        builder4.lineTo(7.34169f, 22.9992f);
        builder4.lineTo(7.33972f, 22.9991f);
        builder4.lineTo(7.33495f, 22.9988f);
        builder4.lineTo(7.32215f, 22.9981f);
        builder4.cubicTo(7.3122f, 22.9975f, 7.2994f, 22.9966f, 7.28393f, 22.9954f);
        builder4.cubicTo(7.25299f, 22.993f, 7.21124f, 22.9891f, 7.15996f, 22.983f);
        builder4.cubicTo(7.05754f, 22.9709f, 6.91623f, 22.9499f, 6.74638f, 22.9137f);
        builder4.cubicTo(6.40803f, 22.8416f, 5.94804f, 22.7077f, 5.45397f, 22.4578f);
        builder4.cubicTo(4.45858f, 21.9545f, 3.34665f, 20.9884f, 2.82387f, 19.1987f);
        builder4.lineTo(2.41466f, 19.9806f);
        builder4.cubicTo(2.22258f, 20.3475f, 1.76937f, 20.4893f, 1.40238f, 20.2973f);
        builder4.cubicTo(1.0354f, 20.1052f, 0.893603f, 19.652f, 1.08568f, 19.285f);
        builder4.lineTo(2.19758f, 17.1606f);
        builder4.cubicTo(2.36648f, 16.8378f, 2.74283f, 16.6831f, 3.08986f, 16.7938f);
        builder4.lineTo(5.3343f, 17.5093f);
        builder4.cubicTo(5.72895f, 17.6351f, 5.94688f, 18.057f, 5.82107f, 18.4516f);
        builder4.cubicTo(5.69527f, 18.8463f, 5.27336f, 19.0642f, 4.87871f, 18.9384f);
        builder4.lineTo(4.25236f, 18.7387f);
        builder4.lineTo(4.25352f, 18.7428f);
        builder4.cubicTo(4.63816f, 20.096f, 5.43796f, 20.7688f, 6.13086f, 21.1192f);
        builder4.cubicTo(6.48517f, 21.2984f, 6.8172f, 21.3951f, 7.05877f, 21.4466f);
        builder4.cubicTo(7.17888f, 21.4721f, 7.27451f, 21.4861f, 7.33654f, 21.4934f);
        builder4.cubicTo(7.36748f, 21.4971f, 7.38984f, 21.4991f, 7.40244f, 21.5001f);
        builder4.lineTo(7.41375f, 21.5009f);
        builder4.cubicTo(7.82551f, 21.5214f, 8.14392f, 21.8707f, 8.12572f, 22.2831f);
        builder4.cubicTo(8.10746f, 22.6969f, 7.75719f, 23.0175f, 7.34338f, 22.9993f);
        builder4.close();
        IconBuilder.addPath(drawScope, builder4.path, 0, workerFactoryHelper6);
    }
}
