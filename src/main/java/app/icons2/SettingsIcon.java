/*
 * Draws three pieces in order, each made from fixed float coordinates that lie between 1.86 and
 * 22.0. Each piece is passed to w0.e.d with the integer 0 and a fresh U_2 built from the one color
 * read from q0.s_2.b. Every piece starts with u2.a_2.d and continues with a chain of calls that
 * take one, two or six floats. Within a chain, d() calls followed by j(x, y) split the points into
 * runs, so one piece can hold several runs. The first piece has a right side near x 20 to 22 and a
 * point on its left near x 2. The second is a four-armed figure inside it, and the third traces
 * thin runs along both. path$delegate holds a Lazy made from provider index 1.
 */
package app.icons2;

import kotlin.Lazy;

import q0.U_2;

public abstract class SettingsIcon {
    public static final Lazy path$delegate;

    static {
        kotlin.LazyKt.lazy(new IconProvider(0));
        // The Lazy created here does not call IconProvider(1) until its value is first read, and
        // it then returns that one result on every later read.
        path$delegate = kotlin.LazyKt.lazy(new IconProvider(1));
    }

    /**
     * The three pieces share the color value but each gets its own U_2 object, and they reach
     * w0.e.d in a fixed order: outline, then cross, then border.
     */
    public static final void draw(w0.e drawScope) {
        long color = q0.s_2.b;
        U_2 outlineFill = new U_2(color);
        // The first run traces the inner edge of the outline: its right side is at x 20.4086, its
        // top and bottom are at y 5.54483 and 17.4552, and its left point lies between (3.71567,
        // 10.9403) and (3.70623, 11.7263).
        J2.k_2 outlinePath = u2.a_2.d(20.4086f, 7.71035f);
        outlinePath.e(20.4086f, 6.51437f, 19.4098f, 5.54483f, 18.1777f, 5.54483f);
        outlinePath.g(8.61527f);
        outlinePath.e(7.91592f, 5.54486f, 7.25988f, 5.86292f, 6.83974f, 6.3992f);
        outlinePath.h(6.75913f, 6.50916f);
        // On the left the run narrows to a point: it goes from (6.75913, 6.50916) in to about x
        // 3.7 near y 11.3, then back out to (6.77656, 16.4457).
        outlinePath.h(3.71567f, 10.9403f);
        outlinePath.e(3.55287f, 11.1774f, 3.54949f, 11.4854f, 3.70623f, 11.7263f);
        outlinePath.h(6.77656f, 16.4457f);
        outlinePath.h(6.85716f, 16.5606f);
        outlinePath.e(7.27497f, 17.1201f, 7.94559f, 17.4552f, 8.6632f, 17.4552f);
        outlinePath.g(18.1777f);
        outlinePath.e(19.4098f, 17.4552f, 20.4086f, 16.4856f, 20.4086f, 15.2897f);
        outlinePath.l(7.71035f);
        outlinePath.d();
        // The second run starts at x 21.8958, which is 1.4872 to the right of the first run's
        // 20.4086, and it spans y 4.10116 to 18.8988, so it surrounds the first run on every side.
        outlinePath.j(21.8958f, 15.2897f);
        outlinePath.e(21.8958f, 17.283f, 20.2312f, 18.8988f, 18.1777f, 18.8988f);
        outlinePath.g(8.6632f);
        outlinePath.e(7.46734f, 18.8988f, 6.34951f, 18.3409f, 5.65314f, 17.4086f);
        outlinePath.h(5.51952f, 17.2169f);
        outlinePath.h(2.44847f, 12.4975f);
        outlinePath.e(1.97825f, 11.7747f, 1.9898f, 10.8507f, 2.47824f, 10.1395f);
        outlinePath.h(5.5217f, 5.70837f);
        outlinePath.h(5.65677f, 5.5251f);
        outlinePath.e(6.35704f, 4.63151f, 7.44983f, 4.10118f, 8.61527f, 4.10116f);
        outlinePath.g(18.1777f);
        outlinePath.e(20.2312f, 4.10116f, 21.8958f, 5.71705f, 21.8958f, 7.71035f);
        outlinePath.l(15.2897f);
        outlinePath.d();
        w0.e.d(drawScope, outlinePath.a, 0, outlineFill);
        U_2 crossFill = new U_2(color);
        // The cross vertices sit symmetrically about (13.1459, 11.3195). The left and right inner
        // corners at x 12.1048 and 14.187 average to 13.1459, and the top and bottom ones at y
        // 10.309 and 12.3301 average to about 11.3196.
        J2.k_2 crossPath = u2.a_2.d(10.3821f, 14.7122f);
        crossPath.e(10.1756f, 14.7122f, 9.99793f, 14.64f, 9.84921f, 14.4956f);
        crossPath.e(9.71701f, 14.3673f, 9.65091f, 14.2029f, 9.65091f, 14.0024f);
        crossPath.e(9.65091f, 13.8019f, 9.71701f, 13.6294f, 9.84921f, 13.4851f);
        crossPath.h(12.1048f, 11.3195f);
        crossPath.h(9.84921f, 9.15402f);
        crossPath.e(9.70048f, 9.00965f, 9.62612f, 8.8332f, 9.62612f, 8.62467f);
        crossPath.e(9.62612f, 8.41614f, 9.70048f, 8.24771f, 9.84921f, 8.11938f);
        crossPath.e(9.99793f, 7.99106f, 10.1714f, 7.92288f, 10.3697f, 7.91486f);
        crossPath.e(10.568f, 7.90684f, 10.7415f, 7.97502f, 10.8903f, 8.11938f);
        crossPath.h(13.1459f, 10.309f);
        // Each arm end is a rounded cap built from several six-value calls; for example, the
        // top-right end runs from (15.352, 8.14345) round to (16.4178, 9.15402).
        crossPath.h(15.352f, 8.14345f);
        crossPath.e(15.5007f, 7.99908f, 15.6783f, 7.92689f, 15.8849f, 7.92689f);
        crossPath.e(16.0915f, 7.92689f, 16.2691f, 7.99908f, 16.4178f, 8.14345f);
        crossPath.e(16.5666f, 8.28781f, 16.6409f, 8.45624f, 16.6409f, 8.64873f);
        crossPath.e(16.6409f, 8.84122f, 16.5666f, 9.00965f, 16.4178f, 9.15402f);
        crossPath.h(14.187f, 11.3195f);
        crossPath.h(16.4426f, 13.4851f);
        crossPath.e(16.5913f, 13.6294f, 16.6657f, 13.8019f, 16.6657f, 14.0024f);
        crossPath.e(16.6657f, 14.2029f, 16.5913f, 14.3753f, 16.4426f, 14.5197f);
        crossPath.e(16.2939f, 14.6641f, 16.1204f, 14.7362f, 15.9221f, 14.7362f);
        crossPath.e(15.7238f, 14.7362f, 15.5503f, 14.6641f, 15.4016f, 14.5197f);
        crossPath.h(13.1459f, 12.3301f);
        crossPath.h(10.9151f, 14.4956f);
        crossPath.e(10.7663f, 14.64f, 10.5887f, 14.7122f, 10.3821f, 14.7122f);
        crossPath.d();
        w0.e.d(drawScope, crossPath.a, 0, crossFill);
        U_2 borderFill = new U_2(color);
        // The border runs come in pairs, placed about 0.104 either side of an edge of the outline
        // or the cross. This run at x 21.7916 and the later one starting at x 22.0 lie on either
        // side of the outline's outer x 21.8958, each 0.1042 away.
        J2.k_2 borderPath = u2.a_2.d(21.7916f, 7.71059f);
        borderPath.e(21.7916f, 5.83351f, 20.2732f, 4.3008f, 18.3635f, 4.20691f);
        borderPath.h(18.1775f, 4.20231f);
        borderPath.g(8.61534f);
        borderPath.e(7.48252f, 4.20234f, 6.42017f, 4.7177f, 5.73947f, 5.58631f);
        borderPath.h(5.60752f, 5.76366f);
        borderPath.h(5.6082f, 5.76432f);
        borderPath.h(2.56451f, 10.1955f);
        borderPath.e(2.0989f, 10.8735f, 2.08778f, 11.7549f, 2.53609f, 12.4439f);
        borderPath.h(5.60549f, 17.1601f);
        borderPath.h(5.73744f, 17.3493f);
        borderPath.h(5.86872f, 17.5148f);
        borderPath.e(6.55009f, 18.3212f, 7.57352f, 18.7977f, 8.66339f, 18.7977f);
        borderPath.g(18.1775f);
        borderPath.e(20.1112f, 18.7977f, 21.6901f, 17.3238f, 21.7868f, 15.47f);
        borderPath.h(21.7916f, 15.2894f);
        borderPath.l(7.71059f);
        borderPath.d();
        // This run at x 20.3049 pairs with the later run at x 20.5127. Together they lie on either
        // side of the outline's inner x 20.4086, at 0.1037 inside and 0.1041 outside.
        borderPath.j(20.3049f, 7.71059f);
        borderPath.e(20.3049f, 6.60594f, 19.4109f, 5.70397f, 18.2871f, 5.64871f);
        borderPath.h(18.1775f, 5.64543f);
        borderPath.g(8.61534f);
        borderPath.e(7.94858f, 5.64545f, 7.32286f, 5.94932f, 6.9223f, 6.46059f);
        borderPath.h(6.84516f, 6.56437f);
        borderPath.h(6.84584f, 6.56503f);
        borderPath.h(3.80215f, 10.9962f);
        borderPath.e(3.66224f, 11.1999f, 3.65928f, 11.4648f, 3.79403f, 11.6721f);
        borderPath.h(6.86208f, 16.389f);
        borderPath.h(6.94125f, 16.5013f);
        borderPath.h(7.01907f, 16.5992f);
        borderPath.e(7.42005f, 17.0736f, 8.02214f, 17.3546f, 8.66339f, 17.3546f);
        borderPath.g(18.1775f);
        borderPath.e(19.3154f, 17.3546f, 20.2446f, 16.4867f, 20.3015f, 15.3958f);
        borderPath.h(20.3049f, 15.2894f);
        borderPath.l(7.71059f);
        borderPath.d();
        // This run at x 9.52209 and the next one at x 9.72983 lie on either side of the cross's
        // leftmost x 9.62612, at about 0.104 outside and 0.104 inside it.
        borderPath.j(9.52209f, 8.62493f);
        borderPath.e(9.52209f, 8.3903f, 9.60727f, 8.19337f, 9.7799f, 8.04427f);
        borderPath.h(9.84419f, 7.99304f);
        borderPath.e(9.99632f, 7.88197f, 10.1709f, 7.82227f, 10.3652f, 7.81437f);
        borderPath.e(10.5945f, 7.8051f, 10.7962f, 7.88523f, 10.9641f, 8.04821f);
        borderPath.h(13.145f, 10.1653f);
        borderPath.h(15.2779f, 8.07252f);
        borderPath.h(15.2786f, 8.07186f);
        borderPath.h(15.3429f, 8.01471f);
        borderPath.e(15.4975f, 7.8896f, 15.6795f, 7.8262f, 15.8849f, 7.8262f);
        borderPath.e(16.1195f, 7.8262f, 16.3234f, 7.90909f, 16.4912f, 8.07186f);
        borderPath.e(16.658f, 8.23384f, 16.7449f, 8.42765f, 16.7449f, 8.64858f);
        borderPath.e(16.7449f, 8.84191f, 16.6784f, 9.0143f, 16.55f, 9.1629f);
        borderPath.h(16.4912f, 9.2253f);
        borderPath.h(14.3339f, 11.3187f);
        borderPath.h(16.5155f, 13.4134f);
        borderPath.h(16.5751f, 13.4765f);
        borderPath.e(16.7039f, 13.6266f, 16.77f, 13.8033f, 16.77f, 14.0026f);
        borderPath.e(16.7699f, 14.2303f, 16.684f, 14.4283f, 16.5162f, 14.5912f);
        borderPath.e(16.3493f, 14.7532f, 16.1497f, 14.8368f, 15.9221f, 14.8368f);
        borderPath.e(15.723f, 14.8368f, 15.5453f, 14.7729f, 15.3923f, 14.6483f);
        borderPath.h(15.328f, 14.5912f);
        borderPath.h(13.1457f, 12.4721f);
        borderPath.h(10.9884f, 14.5669f);
        borderPath.e(10.8206f, 14.7298f, 10.6168f, 14.8132f, 10.3821f, 14.8132f);
        borderPath.e(10.1767f, 14.8132f, 9.99485f, 14.7492f, 9.84013f, 14.624f);
        borderPath.h(9.77584f, 14.5669f);
        borderPath.e(9.62208f, 14.4176f, 9.54718f, 14.2267f, 9.54713f, 14.0026f);
        borderPath.e(9.54713f, 13.7784f, 9.62198f, 13.5816f, 9.77178f, 13.418f);
        borderPath.h(9.77584f, 13.4134f);
        // At the cross's left inner corner the offset measured along x is wider than 0.104,
        // because two slanted edges meet there: 12.1048 − 11.9568 = 0.148 for this outer run, and
        // 12.178 − 12.1048 = 0.073 for the inner run below.
        borderPath.h(11.9568f, 11.3194f);
        borderPath.h(9.77584f, 9.22596f);
        borderPath.e(9.60723f, 9.06228f, 9.52215f, 8.85947f, 9.52209f, 8.62493f);
        borderPath.d();
        // In each pair the two runs go round in opposite directions. This run heads down from its
        // start, while the one at x 9.52209 heads up; likewise the runs starting at y 7.71059 head
        // up first, while their partners starting at y 15.2894 head down first.
        borderPath.j(9.72983f, 8.62493f);
        borderPath.e(9.72989f, 8.80693f, 9.79373f, 8.95729f, 9.92201f, 9.08211f);
        borderPath.h(12.178f, 11.2478f);
        borderPath.h(12.2525f, 11.3194f);
        borderPath.h(12.178f, 11.391f);
        borderPath.h(9.92674f, 13.552f);
        borderPath.h(9.88682f, 13.6f);
        borderPath.e(9.79896f, 13.7147f, 9.75487f, 13.8478f, 9.75487f, 14.0026f);
        borderPath.e(9.75492f, 14.1793f, 9.81216f, 14.317f, 9.92268f, 14.4243f);
        borderPath.h(9.97208f, 14.4683f);
        borderPath.e(10.0904f, 14.5645f, 10.2259f, 14.6115f, 10.3821f, 14.6115f);
        borderPath.e(10.5606f, 14.6115f, 10.712f, 14.5502f, 10.8416f, 14.4243f);
        borderPath.h(13.1457f, 12.1877f);
        borderPath.h(13.2194f, 12.2587f);
        borderPath.h(15.4748f, 14.4486f);
        borderPath.h(15.5249f, 14.4926f);
        borderPath.e(15.6429f, 14.5891f, 15.7743f, 14.6352f, 15.9221f, 14.6352f);
        borderPath.e(16.091f, 14.6352f, 16.2388f, 14.5753f, 16.3694f, 14.4486f);
        borderPath.e(16.4989f, 14.3229f, 16.5615f, 14.1757f, 16.5616f, 14.0026f);
        borderPath.e(16.5616f, 13.8511f, 16.5136f, 13.7194f, 16.4147f, 13.6046f);
        borderPath.h(16.3694f, 13.5566f);
        borderPath.h(14.114f, 11.391f);
        // On the right inner corner the same spacing holds: 14.187 − 14.114 = 0.073 inside,
        // matching the 0.073 on the left side.
        borderPath.h(14.0396f, 11.32f);
        borderPath.h(16.3443f, 9.08276f);
        borderPath.h(16.3904f, 9.03416f);
        borderPath.e(16.4895f, 8.91967f, 16.5372f, 8.79196f, 16.5372f, 8.64858f);
        borderPath.e(16.5372f, 8.48472f, 16.4747f, 8.3417f, 16.3443f, 8.21506f);
        borderPath.e(16.2147f, 8.08922f, 16.0633f, 8.02785f, 15.8849f, 8.02785f);
        borderPath.e(15.7065f, 8.02786f, 15.555f, 8.08923f, 15.4254f, 8.21506f);
        borderPath.h(13.2201f, 10.3801f);
        borderPath.h(13.1464f, 10.4523f);
        borderPath.h(13.0726f, 10.3801f);
        borderPath.h(10.8166f, 8.19075f);
        borderPath.e(10.687f, 8.06506f, 10.5413f, 8.0086f, 10.374f, 8.01537f);
        borderPath.e(10.2214f, 8.02155f, 10.087f, 8.06807f, 9.96802f, 8.15528f);
        borderPath.h(9.91795f, 8.19469f);
        borderPath.e(9.79341f, 8.30221f, 9.72983f, 8.4427f, 9.72983f, 8.62493f);
        borderPath.d();
        // This run is the outer partner of the one at x 20.3049. It starts at the bottom of the
        // right side (y 15.2894), where its partner starts at the top (y 7.71059).
        borderPath.j(20.5127f, 15.2894f);
        borderPath.h(20.5093f, 15.4063f);
        borderPath.e(20.4467f, 16.6038f, 19.4266f, 17.5562f, 18.1775f, 17.5562f);
        borderPath.g(8.66339f);
        borderPath.e(7.91231f, 17.5562f, 7.21003f, 17.2051f, 6.77276f, 16.6195f);
        borderPath.h(6.7714f, 16.6176f);
        borderPath.h(6.69088f, 16.5026f);
        borderPath.h(6.68885f, 16.4993f);
        borderPath.h(3.61809f, 11.7805f);
        borderPath.e(3.43959f, 11.5061f, 3.44345f, 11.1548f, 3.62892f, 10.8845f);
        borderPath.h(6.67261f, 6.45336f);
        borderPath.h(6.67464f, 6.45074f);
        borderPath.h(6.75516f, 6.34038f);
        borderPath.h(6.75719f, 6.33841f);
        borderPath.h(6.84245f, 6.23529f);
        borderPath.e(7.28289f, 5.73639f, 7.92928f, 5.4438f, 8.61534f, 5.44377f);
        borderPath.g(18.1775f);
        borderPath.h(18.2979f, 5.44706f);
        borderPath.e(19.5315f, 5.50778f, 20.5127f, 6.49801f, 20.5127f, 7.71059f);
        borderPath.l(15.2894f);
        borderPath.d();
        // The outermost run reaches x 1.86873 to 22.0 and y 4.0 to 19.0, which is the widest
        // extent of any of the three pieces; the outline itself stays within x 1.97825 and y
        // 4.10116 to 18.8988.
        borderPath.j(22.0f, 15.2894f);
        borderPath.h(21.9946f, 15.4806f);
        borderPath.e(21.8922f, 17.4409f, 20.2223f, 19.0f, 18.1775f, 19.0f);
        borderPath.g(8.66339f);
        borderPath.e(7.51094f, 19.0f, 6.42893f, 18.4956f, 5.70834f, 17.6429f);
        borderPath.h(5.56895f, 17.4676f);
        borderPath.h(5.56692f, 17.4649f);
        borderPath.h(5.43361f, 17.2731f);
        borderPath.h(5.43158f, 17.2705f);
        borderPath.h(2.36083f, 12.5516f);
        borderPath.e(1.86873f, 11.7953f, 1.88081f, 10.8282f, 2.39195f, 10.0838f);
        borderPath.h(5.43497f, 5.65265f);
        borderPath.h(5.437f, 5.64937f);
        borderPath.h(5.57233f, 5.46611f);
        borderPath.h(5.57368f, 5.46414f);
        borderPath.e(6.29352f, 4.54563f, 7.41733f, 4.00003f, 8.61534f, 4.0f);
        borderPath.g(18.1775f);
        borderPath.h(18.3744f, 4.00525f);
        borderPath.e(20.3938f, 4.10461f, 22.0f, 5.72559f, 22.0f, 7.71059f);
        borderPath.l(15.2894f);
        borderPath.d();
        // The border path holds six runs, one for each d() call in its chain, and it is drawn
        // after the outline and cross with the same integer 0.
        w0.e.d(drawScope, borderPath.a, 0, borderFill);
    }
}
