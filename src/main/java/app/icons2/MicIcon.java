/*
 * Builds three shapes from fixed float coordinates and passes each one to w0.e.d with the integer
 * 0 and a U_2 of its own. All three U_2 objects are made from one color value, which is read once
 * from q0.s_2.b. The upper and lower shapes come from u2.a_2.d and a chain of calls on the object
 * it returns. The middle shape is an ArrayList of w0 node objects built directly. path$delegate
 * holds a Lazy made from provider index 3.
 */
package app.icons2;

import kotlin.Lazy;

import java.util.ArrayList;

import q0.U_2;

public abstract class MicIcon {
    public static final Lazy path$delegate;

    static {
        kotlin.LazyKt.lazy(new IconProvider(2));
        // kotlin.LazyKt.lazy does not call the provider when the class is set up; it calls it the
        // first time value is read.
        path$delegate = kotlin.LazyKt.lazy(new IconProvider(3));
    }

    public static final void draw(w0.e drawScope) {
        long color = q0.s_2.b;
        U_2 topFill = new U_2(color);
        J2.k_2 topPath = u2.a_2.d(11.6845f, 1.26315f);
        topPath.e(12.2775f, 1.26315f, 12.7582f, 1.74386f, 12.7582f, 2.33683f);
        topPath.h(12.7582f, 3.41052f);
        topPath.e(12.7582f, 3.43829f, 12.7571f, 3.46581f, 12.7551f, 3.49305f);
        topPath.e(14.7606f, 3.82658f, 16.4554f, 5.14606f, 17.008f, 6.99518f);
        topPath.e(17.1778f, 7.56333f, 16.8548f, 8.16156f, 16.2867f, 8.33135f);
        topPath.e(15.7185f, 8.50115f, 15.1203f, 8.17822f, 14.9505f, 7.61007f);
        topPath.e(14.6244f, 6.51897f, 13.3951f, 5.55789f, 11.7533f, 5.55789f);
        topPath.e(9.7802f, 5.55789f, 8.46346f, 6.90459f, 8.46346f, 8.2421f);
        topPath.e(8.46346f, 8.97366f, 8.85738f, 9.70797f, 9.53715f, 10.2232f);
        topPath.h(9.53715f, 12.6515f);
        topPath.e(7.69046f, 11.9187f, 6.3161f, 10.2913f, 6.3161f, 8.2421f);
        topPath.e(6.3161f, 5.80989f, 8.25221f, 3.97195f, 10.6162f, 3.5186f);
        topPath.e(10.6127f, 3.48306f, 10.6108f, 3.447f, 10.6108f, 3.41052f);
        topPath.h(10.6108f, 2.33684f);
        topPath.e(10.6108f, 1.74386f, 11.0915f, 1.26315f, 11.6845f, 1.26315f);
        topPath.d();
        w0.e.d(drawScope, topPath.a, 0, topFill);
        U_2 stemFill = new U_2(color);
        // Capacity 32 only sizes the list up front; it ends up with eight entries, which are seven
        // coordinate nodes and the closing w0.j.c.
        ArrayList arrayList = new ArrayList(32);
        // The middle shape uses the same x values as the upper shape's top cap, 10.6108 and
        // 12.7582, placed either side of centre 11.6845, but it runs from y 7.70526 down to
        // 16.2947.
        arrayList.add(new w0.n_2(11.6845f, 7.70526f));
        arrayList.add(new w0.k_2(12.2775f, 7.70526f, 12.7582f, 8.18596f, 12.7582f, 8.77894f));
        arrayList.add(new w0.m_2(12.7582f, 15.221f));
        arrayList.add(new w0.k_2(12.7582f, 15.814f, 12.2775f, 16.2947f, 11.6845f, 16.2947f));
        arrayList.add(new w0.k_2(11.0915f, 16.2947f, 10.6108f, 15.814f, 10.6108f, 15.221f));
        arrayList.add(new w0.m_2(10.6108f, 8.77894f));
        arrayList.add(new w0.k_2(10.6108f, 8.18596f, 11.0915f, 7.70526f, 11.6845f, 7.70526f));
        arrayList.add(w0.j.c);
        w0.e.d(drawScope, arrayList, 0, stemFill);
        U_2 bottomFill = new U_2(color);
        // Each point here is the matching upper point turned half a turn about roughly (11.685,
        // 12.0), taken in the same order. For example, (12.7551, 3.49305) pairs with (10.6145,
        // 20.5071), and (17.008, 6.99518) pairs with (6.36101, 17.0045); each pair sums to about
        // 23.369 in x and 24.0 in y.
        J2.k_2 bottomPath = u2.a_2.d(10.6145f, 20.5071f);
        bottomPath.e(8.60866f, 20.1737f, 6.91359f, 18.854f, 6.36101f, 17.0045f);
        bottomPath.e(6.19126f, 16.4364f, 6.51423f, 15.8382f, 7.08239f, 15.6684f);
        bottomPath.e(7.65056f, 15.4987f, 8.24876f, 15.8216f, 8.41851f, 16.3898f);
        bottomPath.e(8.74453f, 17.481f, 9.9739f, 18.4421f, 11.6158f, 18.4421f);
        bottomPath.e(13.5888f, 18.4421f, 14.9056f, 17.0954f, 14.9056f, 15.7579f);
        bottomPath.e(14.9056f, 15.0264f, 14.5117f, 14.2922f, 13.832f, 13.777f);
        bottomPath.l(11.3486f);
        bottomPath.e(15.6786f, 12.0814f, 17.0529f, 13.7088f, 17.0529f, 15.7579f);
        bottomPath.e(17.0529f, 18.1899f, 15.1171f, 20.0278f, 12.7534f, 20.4813f);
        bottomPath.e(12.757f, 20.517f, 12.7588f, 20.5532f, 12.7588f, 20.5898f);
        bottomPath.h(12.7585f, 21.6634f);
        bottomPath.e(12.7584f, 22.2564f, 12.2775f, 22.737f, 11.6845f, 22.7368f);
        bottomPath.e(11.0916f, 22.7367f, 10.611f, 22.2558f, 10.6111f, 21.6629f);
        bottomPath.h(10.6114f, 20.5892f);
        bottomPath.e(10.6114f, 20.5616f, 10.6125f, 20.5342f, 10.6145f, 20.5071f);
        bottomPath.d();
        w0.e.d(drawScope, bottomPath.a, 0, bottomFill);
    }
}
