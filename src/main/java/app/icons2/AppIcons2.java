/*
 * Draws a fixed icon into a DrawScope as two filled paths, and keeps one value made at class load
 * by LazyFactory in a public constant. The static initializer runs once, in order: it calls
 * LazyFactory.create with a LazyIconFactory built from 4, then with one built from 5, and stores
 * only the second result in icon. drawIcon shares no state with icon. It builds the first path
 * from hard-coded coordinates, draws it with a brush, then builds and draws a second path with a
 * brush of the same color. Every coordinate lies between about 1.8 and 22.2.
 */
package app.icons2;

import lazy.ErrorLabel;
import lazy.LazyFactory;
import graphics.Color;
import graphics.WorkerFactoryHelper;
import app.work.PathBuilder;
import helpers.KoinHelper;
import drawing.DrawScope;

/**
 * The class is declared abstract, so it cannot be created with new; all of its members are static
 * and are used through the class name.
 */
public abstract class AppIcons2 {
    /**
     * Final and assigned exactly once, in the static block below, so every reader sees the same
     * object returned by the second LazyFactory.create call.
     */
    public static final ErrorLabel icon;

    static {
        // Runs before icon is assigned. Its result is not stored, so whatever this call does
        // happens during class initialization, before the assignment on the next line.
        LazyFactory.create(new LazyIconFactory(4));
        icon = LazyFactory.create(new LazyIconFactory(5));
    }

    // Builds two paths and draws each with a brush of the same color.
    public static final void drawIcon(DrawScope scope) {
        // Declared without an initializer and assigned inside the constructor argument on the next
        // line. The second brush can then take this same long, rather than reading Color.DEFAULT a
        // second time.
        long color;
        WorkerFactoryHelper brush = new WorkerFactoryHelper(color = Color.DEFAULT);
        // drawPath reads path.nodes once, after every segment has been added. All moveTo…close
        // groups below must therefore be in place before that call.
        PathBuilder path = new PathBuilder(4, false);
        path.moveTo(19.6923f, 6.09828f);
        path.lineTo(18.6f);
        path.curveTo(18.8093f, 5.70362f, 18.9201f, 5.26434f, 18.9231f, 4.81774f);
        path.curveTo(18.9237f, 4.23658f, 18.7442f, 3.66946f, 18.4092f, 3.1943f);
        path.curveTo(18.0742f, 2.71913f, 17.6001f, 2.35921f, 17.0521f, 2.16399f);
        path.curveTo(16.504f, 1.96876f, 15.9089f, 1.9478f, 15.3485f, 2.10399f);
        path.curveTo(14.788f, 2.26017f, 14.2897f, 2.58584f, 13.9221f, 3.03626f);
        // Ends at (12.0, 5.58811), the point on the centre line where the right loop's outline
        // meets the left loop's outline, which the next curve leaves.
        path.curveTo(13.8944f, 3.07621f, 12.7415f, 4.60261f, 12.0f, 5.58811f);
        path.curveTo(11.2574f, 4.60159f, 10.1036f, 3.06904f, 10.0708f, 3.02704f);
        path.curveTo(9.70186f, 2.57882f, 9.20325f, 2.25545f, 8.64322f, 2.10123f);
        path.curveTo(8.0832f, 1.947f, 7.48913f, 1.96945f, 6.94237f, 2.16551f);
        path.curveTo(6.39561f, 2.36157f, 5.9229f, 2.72164f, 5.58896f, 3.19643f);
        path.curveTo(5.25501f, 3.67122f, 5.07617f, 4.2375f, 5.07692f, 4.81774f);
        path.curveTo(5.07989f, 5.26434f, 5.19072f, 5.70362f, 5.4f, 6.09828f);
        path.lineTo(4.30769f);
        path.curveTo(3.6959f, 6.09909f, 3.10941f, 6.3422f, 2.67681f, 6.77429f);
        path.curveTo(2.24421f, 7.20638f, 2.00081f, 7.79218f, 2.0f, 8.40325f);
        path.verticalLineTo(11.9888f);
        path.curveTo(2.0f, 12.1925f, 2.08104f, 12.388f, 2.2253f, 12.532f);
        path.curveTo(2.36956f, 12.6761f, 2.56522f, 12.7571f, 2.76923f, 12.7571f);
        path.lineTo(3.02564f);
        path.verticalLineTo(18.1353f);
        path.curveTo(2.96541f, 18.6544f, 3.02346f, 19.1803f, 3.19545f, 19.6738f);
        path.curveTo(3.36745f, 20.1672f, 3.64892f, 20.6155f, 4.01883f, 20.9849f);
        path.curveTo(4.38874f, 21.3544f, 4.8375f, 21.6356f, 5.33155f, 21.8073f);
        path.curveTo(5.8256f, 21.9791f, 6.35214f, 22.0371f, 6.8718f, 21.977f);
        path.lineTo(17.1282f);
        path.curveTo(17.6479f, 22.0371f, 18.1744f, 21.9791f, 18.6684f, 21.8073f);
        path.curveTo(19.1625f, 21.6356f, 19.6113f, 21.3544f, 19.9812f, 20.9849f);
        path.curveTo(20.3511f, 20.6155f, 20.6326f, 20.1672f, 20.8045f, 19.6738f);
        path.curveTo(20.9765f, 19.1803f, 21.0346f, 18.6544f, 20.9744f, 18.1353f);
        path.verticalLineTo(12.7571f);
        path.lineTo(21.2308f);
        path.curveTo(21.4348f, 12.7571f, 21.6304f, 12.6761f, 21.7747f, 12.532f);
        path.curveTo(21.919f, 12.388f, 22.0f, 12.1925f, 22.0f, 11.9888f);
        path.verticalLineTo(8.40325f);
        path.curveTo(21.9992f, 7.79218f, 21.7558f, 7.20638f, 21.3232f, 6.77429f);
        path.curveTo(20.8906f, 6.3422f, 20.3041f, 6.09909f, 19.6923f, 6.09828f);
        path.close();
        // Inner contours begin here. Each opens with moveTo and ends with close, so each stays a
        // separate contour inside the outline. This one is the right band cell, x 12.7692 to
        // 20.4615 and y 7.63493 to 11.2204.
        path.moveTo(20.4615f, 8.40325f);
        path.verticalLineTo(11.2204f);
        path.lineTo(12.7692f);
        path.verticalLineTo(7.63493f);
        path.lineTo(19.6923f);
        path.curveTo(19.8962f, 7.6352f, 20.0917f, 7.71623f, 20.2359f, 7.86026f);
        path.curveTo(20.3801f, 8.00429f, 20.4613f, 8.19956f, 20.4615f, 8.40325f);
        path.close();
        path.moveTo(15.1169f, 4.00537f);
        path.curveTo(15.2353f, 3.85821f, 15.3854f, 3.73967f, 15.5561f, 3.6586f);
        path.curveTo(15.7268f, 3.57753f, 15.9136f, 3.53603f, 16.1026f, 3.5372f);
        path.curveTo(16.4426f, 3.5372f, 16.7687f, 3.67212f, 17.0091f, 3.91227f);
        path.curveTo(17.2495f, 4.15241f, 17.3846f, 4.47812f, 17.3846f, 4.81774f);
        path.curveTo(17.3846f, 5.15736f, 17.2495f, 5.48307f, 17.0091f, 5.72322f);
        path.curveTo(16.7687f, 5.96337f, 16.4426f, 6.09828f, 16.1026f, 6.09828f);
        path.lineTo(13.5385f);
        path.curveTo(14.2328f, 5.17834f, 15.0687f, 4.06786f, 15.1169f, 4.00537f);
        path.close();
        // Left loop, mirroring the right one. Its centre x of 7.89744 lies 4.10256 left of 12.0,
        // just as 16.1026 lies 4.1026 right of it. Its straight piece ends at x 10.4615, versus
        // 13.5385 on the right.
        path.moveTo(6.61539f, 4.81774f);
        path.curveTo(6.61593f, 4.47829f, 6.75117f, 4.15289f, 6.99149f, 3.91286f);
        path.curveTo(7.2318f, 3.67283f, 7.55758f, 3.53775f, 7.89744f, 3.5372f);
        path.curveTo(8.08298f, 3.53532f, 8.26659f, 3.57491f, 8.43482f, 3.65308f);
        path.curveTo(8.60306f, 3.73125f, 8.75166f, 3.84602f, 8.86974f, 3.98898f);
        path.curveTo(8.92308f, 4.06171f, 9.76513f, 5.17629f, 10.4615f, 6.09828f);
        path.lineTo(7.89744f);
        path.curveTo(7.55758f, 6.09774f, 7.2318f, 5.96265f, 6.99149f, 5.72262f);
        path.curveTo(6.75117f, 5.48259f, 6.61593f, 5.1572f, 6.61539f, 4.81774f);
        path.close();
        // Left band cell, x 3.53846 to 11.2308. The cell edges at 11.2308 and 12.7692 are each
        // 0.7692 from x 12.0. This leaves a strip about 1.54 wide at the centre that neither cell
        // covers.
        path.moveTo(3.53846f, 8.40325f);
        path.curveTo(3.53873f, 8.19956f, 3.61986f, 8.00429f, 3.76406f, 7.86026f);
        path.curveTo(3.90826f, 7.71623f, 4.10376f, 7.6352f, 4.30769f, 7.63493f);
        path.lineTo(11.2308f);
        path.verticalLineTo(11.2204f);
        path.lineTo(3.53846f);
        path.verticalLineTo(8.40325f);
        path.close();
        path.moveTo(4.5641f, 18.1353f);
        path.verticalLineTo(12.7571f);
        path.lineTo(11.2308f);
        path.verticalLineTo(20.4403f);
        path.lineTo(6.8718f);
        path.curveTo(5.25436f, 20.4403f, 4.5641f, 19.7509f, 4.5641f, 18.1353f);
        path.close();
        path.moveTo(19.4359f, 18.1353f);
        path.curveTo(19.4359f, 19.7509f, 18.7456f, 20.4403f, 17.1282f, 20.4403f);
        path.lineTo(12.7692f);
        path.verticalLineTo(12.7571f);
        path.lineTo(19.4359f);
        path.verticalLineTo(18.1353f);
        path.close();
        // Draws every contour built above in one call, passing 0 as the third argument; the second
        // call below passes 1.
        DrawScope.drawPath(scope, path.nodes, 0, brush);
        WorkerFactoryHelper brush2 = new WorkerFactoryHelper(color);
        // Starts the second builder from (6.89174, 2.02431) through a helper, instead of the
        // constructor-plus-moveTo pair used for the first path. This first contour runs 0.15
        // outside the first path's outline, for example with band edges at x 1.85 and 22.15
        // instead of 2.0 and 22.0.
        PathBuilder path2 = KoinHelper.startPath(6.89174f, 2.02431f);
        path2.curveTo(7.46758f, 1.81783f, 8.09324f, 1.79418f, 8.68305f, 1.95661f);
        path2.curveTo(9.27286f, 2.11904f, 9.79802f, 2.45961f, 10.1866f, 2.93172f);
        path2.smoothCurveTo(10.189f, 2.93465f);
        path2.curveTo(10.2212f, 2.9758f, 11.2602f, 4.35589f, 12.0f, 5.33869f);
        path2.curveTo(12.3036f, 4.93546f, 12.6572f, 4.46651f, 12.9703f, 4.05114f);
        path2.smoothCurveTo(13.1089f, 3.8673f);
        path2.curveTo(13.3011f, 3.6124f, 13.471f, 3.3871f, 13.5945f, 3.22304f);
        path2.smoothCurveTo(13.7419f, 3.02695f);
        path2.smoothCurveTo(13.7838f, 2.97104f);
        path2.curveTo(13.7927f, 2.95902f, 13.7971f, 2.95308f, 13.7984f, 2.95135f);
        path2.curveTo(13.7984f, 2.95131f, 13.7987f, 2.95094f, 13.7984f, 2.95135f);
        path2.smoothCurveTo(13.8055f, 2.94111f);
        path2.curveTo(14.1928f, 2.46669f, 14.718f, 2.12398f, 15.3082f, 1.95949f);
        path2.curveTo(15.8985f, 1.795f, 16.5252f, 1.81708f, 17.1024f, 2.02268f);
        path2.curveTo(17.6796f, 2.22829f, 18.1789f, 2.60737f, 18.5318f, 3.10786f);
        path2.curveTo(18.8847f, 3.60836f, 19.0738f, 4.20573f, 19.0731f, 4.81791f);
        path2.curveTo(19.0705f, 5.20711f, 18.9902f, 5.59186f, 18.8378f, 5.94828f);
        path2.lineTo(19.6923f);
        path2.curveTo(20.3438f, 5.94915f, 20.9685f, 6.20801f, 21.4292f, 6.66816f);
        path2.curveTo(21.8899f, 7.12832f, 22.1491f, 7.75221f, 22.15f, 8.40305f);
        path2.verticalLineTo(11.9888f);
        path2.curveTo(22.15f, 12.2324f, 22.0531f, 12.466f, 21.8807f, 12.6382f);
        path2.curveTo(21.7083f, 12.8104f, 21.4745f, 12.9071f, 21.2308f, 12.9071f);
        path2.lineTo(21.1244f);
        path2.verticalLineTo(18.1268f);
        path2.curveTo(21.1855f, 18.6655f, 21.1247f, 19.211f, 20.9462f, 19.7231f);
        path2.curveTo(20.7667f, 20.238f, 20.4731f, 20.7056f, 20.0872f, 21.0911f);
        path2.curveTo(19.7013f, 21.4765f, 19.2331f, 21.7698f, 18.7177f, 21.949f);
        path2.curveTo(18.2051f, 22.1273f, 17.6589f, 22.1881f, 17.1196f, 22.127f);
        path2.lineTo(6.88035f);
        path2.curveTo(6.34109f, 22.1881f, 5.79492f, 22.1273f, 5.28229f, 21.949f);
        path2.curveTo(4.7669f, 21.7698f, 4.29874f, 21.4765f, 3.91283f, 21.0911f);
        path2.curveTo(3.52692f, 20.7056f, 3.23325f, 20.238f, 3.05381f, 19.7231f);
        path2.curveTo(2.87533f, 19.211f, 2.81445f, 18.6655f, 2.87564f, 18.1268f);
        path2.verticalLineTo(12.9071f);
        path2.lineTo(2.76923f);
        path2.curveTo(2.52549f, 12.9071f, 2.2917f, 12.8104f, 2.1193f, 12.6382f);
        path2.curveTo(1.94689f, 12.466f, 1.85f, 12.2324f, 1.85f, 11.9888f);
        path2.verticalLineTo(8.40325f);
        path2.curveTo(1.85087f, 7.75241f, 2.1101f, 7.12832f, 2.5708f, 6.66816f);
        path2.curveTo(3.0315f, 6.20801f, 3.65605f, 5.94915f, 4.30749f, 5.94828f);
        path2.lineTo(5.16221f);
        path2.curveTo(5.00981f, 5.59186f, 4.92951f, 5.20793f, 4.92693f, 4.81874f);
        path2.curveTo(4.92614f, 4.20753f, 5.11452f, 3.61023f, 5.46626f, 3.11014f);
        path2.curveTo(5.81801f, 2.61004f, 6.3159f, 2.2308f, 6.89174f, 2.02431f);
        path2.close();
        // Runs 0.15 inside the first outline, with band edges at x 2.15 and 21.85. Paired with the
        // previous contour, it encloses a ring 0.3 wide centred on each edge of the first path.
        path2.moveTo(8.6034f, 2.24584f);
        path2.curveTo(8.07315f, 2.09982f, 7.51068f, 2.12108f, 6.993f, 2.30671f);
        path2.curveTo(6.47533f, 2.49234f, 6.02779f, 2.83325f, 5.71165f, 3.28273f);
        path2.curveTo(5.39558f, 3.7321f, 5.22629f, 4.26804f, 5.22692f, 4.81718f);
        path2.curveTo(5.2298f, 5.23945f, 5.33462f, 5.65481f, 5.53252f, 6.02801f);
        path2.smoothCurveTo(5.64933f, 6.24828f);
        path2.lineTo(4.30789f);
        path2.curveTo(3.73576f, 6.24904f, 3.18732f, 6.47639f, 2.78281f, 6.88042f);
        path2.curveTo(2.37833f, 7.28442f, 2.15079f, 7.83209f, 2.15f, 8.40335f);
        path2.verticalLineTo(11.9888f);
        path2.curveTo(2.15f, 12.1527f, 2.2152f, 12.3099f, 2.33131f, 12.4259f);
        path2.curveTo(2.44742f, 12.5419f, 2.60494f, 12.6071f, 2.76923f, 12.6071f);
        path2.lineTo(3.17564f);
        path2.verticalLineTo(18.144f);
        path2.smoothCurveTo(3.17464f, 18.1526f);
        path2.curveTo(3.11702f, 18.6492f, 3.17256f, 19.1523f, 3.3371f, 19.6244f);
        path2.curveTo(3.50164f, 20.0965f, 3.77093f, 20.5253f, 4.12484f, 20.8788f);
        path2.curveTo(4.47874f, 21.2323f, 4.90811f, 21.5013f, 5.38082f, 21.6657f);
        path2.curveTo(5.85353f, 21.83f, 6.35733f, 21.8855f, 6.85455f, 21.8279f);
        path2.smoothCurveTo(6.86314f, 21.827f);
        path2.lineTo(17.1369f);
        path2.smoothCurveTo(17.1455f, 21.8279f);
        path2.curveTo(17.6427f, 21.8855f, 18.1465f, 21.83f, 18.6192f, 21.6657f);
        path2.curveTo(19.0919f, 21.5013f, 19.5213f, 21.2323f, 19.8752f, 20.8788f);
        path2.curveTo(20.2291f, 20.5253f, 20.4984f, 20.0965f, 20.6629f, 19.6244f);
        path2.curveTo(20.8274f, 19.1523f, 20.883f, 18.6492f, 20.8254f, 18.1526f);
        path2.smoothCurveTo(20.8244f, 18.144f);
        path2.verticalLineTo(12.6071f);
        path2.lineTo(21.2308f);
        path2.curveTo(21.3951f, 12.6071f, 21.5526f, 12.5419f, 21.6687f, 12.4259f);
        path2.curveTo(21.7848f, 12.3099f, 21.85f, 12.1527f, 21.85f, 11.9888f);
        path2.verticalLineTo(8.40345f);
        path2.curveTo(21.8492f, 7.83215f, 21.6217f, 7.28444f, 21.2172f, 6.88042f);
        path2.curveTo(20.8127f, 6.47639f, 20.2642f, 6.24904f, 19.6921f, 6.24828f);
        path2.lineTo(18.3507f);
        path2.smoothCurveTo(18.4675f, 6.02801f);
        path2.curveTo(18.6654f, 5.65474f, 18.7702f, 5.2393f, 18.7731f, 4.81694f);
        path2.curveTo(18.7736f, 4.26701f, 18.6037f, 3.73039f, 18.2866f, 3.28073f);
        path2.curveTo(17.9695f, 2.83089f, 17.5206f, 2.49013f, 17.0017f, 2.30529f);
        path2.curveTo(16.4829f, 2.12045f, 15.9194f, 2.1006f, 15.3887f, 2.24848f);
        path2.curveTo(14.8593f, 2.39602f, 14.3885f, 2.70328f, 14.0407f, 3.12816f);
        path2.curveTo(13.9928f, 3.19335f, 13.6247f, 3.68157f, 13.1836f, 4.26656f);
        path2.curveTo(12.8338f, 4.73052f, 12.4381f, 5.25535f, 12.1199f, 5.6783f);
        path2.smoothCurveTo(12.0f, 5.83757f);
        path2.smoothCurveTo(11.8802f, 5.67832f);
        path2.curveTo(11.5089f, 5.18506f, 11.0348f, 4.55531f, 10.6494f, 4.04362f);
        path2.smoothCurveTo(10.0129f, 3.19909f);
        path2.smoothCurveTo(9.97013f, 3.14247f);
        path2.smoothCurveTo(9.95774f, 3.12614f);
        path2.smoothCurveTo(9.95405f, 3.12131f);
        path2.curveTo(9.60494f, 2.69789f, 9.13291f, 2.39166f, 8.6034f, 2.24584f);
        path2.close();
        // Inner edge of the left loop. Its leftmost x of 6.76539 lies 0.15 inside the first path's
        // 6.61539.
        path2.moveTo(8.37162f, 3.78912f);
        path2.curveTo(8.22365f, 3.72037f, 8.06216f, 3.68554f, 7.89896f, 3.6872f);
        path2.smoothCurveTo(7.89768f, 3.6872f);
        path2.curveTo(7.59746f, 3.68768f, 7.30972f, 3.80702f, 7.09749f, 4.01899f);
        path2.curveTo(6.88533f, 4.23091f, 6.76593f, 4.51813f, 6.76539f, 4.81774f);
        path2.curveTo(6.76593f, 5.11735f, 6.88533f, 5.40458f, 7.09749f, 5.61649f);
        path2.curveTo(7.30969f, 5.82844f, 7.59737f, 5.94776f, 7.89753f, 5.94828f);
        path2.curveTo(7.89748f, 5.94828f, 7.89758f, 5.94828f, 7.89753f, 5.94828f);
        path2.lineTo(10.1603f);
        path2.smoothCurveTo(10.1567f, 5.94359f);
        path2.curveTo(9.51493f, 5.09395f, 8.82003f, 4.17397f, 8.75154f, 4.08142f);
        path2.curveTo(8.64812f, 3.95715f, 8.51837f, 3.8573f, 8.37162f, 3.78912f);
        path2.close();
        // Outer edge of the left loop. At x 6.46539 it lies 0.15 outside 6.61539, so with the
        // previous contour it forms a ring 0.3 wide around the left loop.
        path2.moveTo(7.89656f, 3.38721f);
        path2.curveTo(8.10422f, 3.38519f, 8.30972f, 3.42955f, 8.49803f, 3.51705f);
        path2.curveTo(8.68654f, 3.60464f, 8.85306f, 3.73324f, 8.98539f, 3.89345f);
        path2.smoothCurveTo(8.99091f, 3.90013f);
        path2.curveTo(9.03897f, 3.96568f, 9.74771f, 4.90438f, 10.4022f, 5.77083f);
        path2.smoothCurveTo(10.7628f, 6.24828f);
        path2.lineTo(7.89744f);
        path2.curveTo(7.51794f, 6.24768f, 7.15388f, 6.09683f, 6.88549f, 5.82875f);
        path2.curveTo(6.61708f, 5.56066f, 6.46599f, 5.19719f, 6.46539f, 4.81798f);
        path2.curveTo(6.46599f, 4.43877f, 6.61708f, 4.07482f, 6.88549f, 3.80674f);
        path2.curveTo(7.15373f, 3.5388f, 7.51729f, 3.38798f, 7.89656f, 3.38721f);
        path2.close();
        // Inner edge of the right loop. Its rightmost x of 17.2346 lies 0.15 inside the first
        // path's 17.3846.
        path2.moveTo(16.1016f, 3.6872f);
        path2.curveTo(15.9352f, 3.68617f, 15.7707f, 3.72272f, 15.6205f, 3.79409f);
        path2.curveTo(15.4706f, 3.86525f, 15.3388f, 3.9692f, 15.2348f, 4.09818f);
        path2.curveTo(15.2062f, 4.13538f, 14.9798f, 4.43581f, 14.6735f, 4.84219f);
        path2.curveTo(14.4268f, 5.16954f, 14.1282f, 5.56565f, 13.8396f, 5.94828f);
        path2.lineTo(16.1026f);
        path2.curveTo(16.4029f, 5.94828f, 16.6908f, 5.82913f, 16.9031f, 5.61709f);
        path2.curveTo(17.1154f, 5.40506f, 17.2346f, 5.11752f, 17.2346f, 4.81774f);
        path2.curveTo(17.2346f, 4.51796f, 17.1154f, 4.23043f, 16.9031f, 4.01839f);
        path2.curveTo(16.6908f, 3.80636f, 16.4019f, 3.6872f, 16.1016f, 3.6872f);
        path2.close();
        // Outer edge of the right loop at x 17.5346. It pairs with the previous contour in the
        // same way as the two left-loop contours.
        path2.moveTo(16.1035f, 3.38721f);
        path2.curveTo(15.8919f, 3.3859f, 15.6828f, 3.43235f, 15.4917f, 3.52311f);
        path2.curveTo(15.3007f, 3.61387f, 15.1326f, 3.74658f, 15.0f, 3.91136f);
        path2.smoothCurveTo(14.9982f, 3.91375f);
        path2.curveTo(14.9731f, 3.94624f, 14.7404f, 4.25493f, 14.4261f, 4.67197f);
        path2.curveTo(14.128f, 5.06755f, 13.7564f, 5.56061f, 13.4187f, 6.00791f);
        path2.smoothCurveTo(13.2373f, 6.24828f);
        path2.lineTo(16.1026f);
        path2.curveTo(16.4823f, 6.24828f, 16.8465f, 6.09761f, 17.1151f, 5.82935f);
        path2.curveTo(17.3837f, 5.56108f, 17.5346f, 5.1972f, 17.5346f, 4.81774f);
        path2.curveTo(17.5346f, 4.43828f, 17.3837f, 4.0744f, 17.1151f, 3.80614f);
        path2.curveTo(16.8468f, 3.5381f, 16.4829f, 3.38745f, 16.1035f, 3.38721f);
        path2.close();
        // Outer edge of the left band cell. Its x 3.38846 and 11.3808 lie 0.15 beyond the first
        // path's 3.53846 and 11.2308.
        path2.moveTo(4.30769f, 7.48493f);
        path2.smoothCurveTo(11.3808f, 7.48493f);
        path2.verticalLineTo(11.3704f);
        path2.lineTo(3.38846f);
        path2.verticalLineTo(8.40325f);
        path2.curveTo(3.38879f, 8.15979f, 3.48576f, 7.92623f, 3.65806f, 7.75413f);
        path2.curveTo(3.83036f, 7.58204f, 4.06411f, 7.48525f, 4.30769f, 7.48493f);
        path2.close();
        // Inner edge of the left band cell, x 3.68846 to 11.0808, each 0.15 inside the first
        // path's cell.
        path2.moveTo(4.30789f, 7.78493f);
        path2.curveTo(4.14362f, 7.78514f, 3.98617f, 7.85042f, 3.87007f, 7.96639f);
        path2.curveTo(3.75399f, 8.08233f, 3.6887f, 8.23948f, 3.68846f, 8.40336f);
        path2.curveTo(3.68846f, 8.40334f, 3.68846f, 8.40339f, 3.68846f, 8.40336f);
        path2.verticalLineTo(11.0704f);
        path2.lineTo(11.0808f);
        path2.verticalLineTo(7.78493f);
        path2.lineTo(4.30789f);
        path2.close();
        // Outer edge of the right band cell, starting at x 12.6192, 0.15 left of the first path's
        // 12.7692.
        path2.moveTo(12.6192f, 7.48493f);
        path2.lineTo(19.6923f);
        path2.curveTo(19.9359f, 7.48525f, 20.1696f, 7.58204f, 20.3419f, 7.75413f);
        path2.curveTo(20.5142f, 7.92623f, 20.6112f, 8.15959f, 20.6115f, 8.40305f);
        path2.verticalLineTo(11.3704f);
        path2.lineTo(12.6192f);
        path2.verticalLineTo(7.48493f);
        path2.close();
        // Inner edge of the right band cell, starting at x 12.9192. It closes the 0.3-wide ring
        // around that cell.
        path2.moveTo(12.9192f, 7.78493f);
        path2.verticalLineTo(11.0704f);
        path2.lineTo(20.3115f);
        path2.verticalLineTo(8.40345f);
        path2.curveTo(20.3113f, 8.23953f, 20.246f, 8.08235f, 20.1299f, 7.96639f);
        path2.curveTo(20.0138f, 7.85042f, 19.8564f, 7.78514f, 19.6921f, 7.78493f);
        path2.lineTo(12.9192f);
        path2.close();
        // Outer edge of the lower-left box. x 4.4141 is 0.15 left of 4.5641, and the bottom at y
        // 20.5903 is 0.15 below 20.4403.
        path2.moveTo(4.4141f, 12.6071f);
        path2.lineTo(11.3808f);
        path2.verticalLineTo(20.5903f);
        path2.lineTo(6.8718f);
        path2.curveTo(6.04594f, 20.5903f, 5.42101f, 20.4149f, 5.00541f, 19.9998f);
        path2.curveTo(4.58976f, 19.5846f, 4.4141f, 18.9603f, 4.4141f, 18.1353f);
        path2.verticalLineTo(12.6071f);
        path2.close();
        // Inner edge of the lower-left box: x 4.7141 and bottom y 20.2903, each 0.15 inside the
        // first path's box.
        path2.moveTo(4.7141f, 12.9071f);
        path2.verticalLineTo(18.1353f);
        path2.curveTo(4.7141f, 18.9259f, 4.88357f, 19.4541f, 5.21741f, 19.7875f);
        path2.curveTo(5.5513f, 20.121f, 6.08021f, 20.2903f, 6.8718f, 20.2903f);
        path2.lineTo(11.0808f);
        path2.verticalLineTo(12.9071f);
        path2.lineTo(4.7141f);
        path2.close();
        // Outer edge of the lower-right box, reaching x 19.5859, 0.15 beyond the first path's
        // 19.4359.
        path2.moveTo(12.6192f, 12.6071f);
        path2.lineTo(19.5859f);
        path2.verticalLineTo(18.1353f);
        path2.curveTo(19.5859f, 18.9603f, 19.4102f, 19.5846f, 18.9946f, 19.9998f);
        path2.curveTo(18.579f, 20.4149f, 17.9541f, 20.5903f, 17.1282f, 20.5903f);
        path2.lineTo(12.6192f);
        path2.verticalLineTo(12.6071f);
        path2.close();
        // Inner edge of the lower-right box, reaching x 19.2859. This is the last of the paired
        // contours.
        path2.moveTo(12.9192f, 12.9071f);
        path2.verticalLineTo(20.2903f);
        path2.lineTo(17.1282f);
        path2.curveTo(17.9198f, 20.2903f, 18.4487f, 20.121f, 18.7826f, 19.7875f);
        path2.curveTo(19.1164f, 19.4541f, 19.2859f, 18.9259f, 19.2859f, 18.1353f);
        path2.verticalLineTo(12.9071f);
        path2.lineTo(12.9192f);
        path2.close();
        // Issued after the first drawPath, so both paths reach the scope in this order, each with
        // the same color value.
        DrawScope.drawPath(scope, path2.nodes, 1, brush2);
    }
}
