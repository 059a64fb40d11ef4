/*
 * Builds one outline from fixed float coordinates, which lie between about 2.87 and 20.27 on both
 * axes, and passes its a field, the integer 1 and a U_2 made from q0.s_2.b to w0.e.d;
 * path$delegate holds a Lazy made from provider index 5.
 */
package app.icons2;

import kotlin.Lazy;

import q0.U_2;

public abstract class CheckIcon {
    public static final Lazy path$delegate;

    static {
        kotlin.LazyKt.lazy(new IconProvider(4));
        path$delegate = kotlin.LazyKt.lazy(new IconProvider(5));
    }

    public static final void draw(w0.e drawScope) {
        U_2 fill = new U_2(q0.s_2.b);
        J2.k_2 checkPath = u2.a_2.d(19.7663f, 6.37658f);
        checkPath.e(20.2684f, 6.87868f, 20.2684f, 7.69275f, 19.7663f, 8.19485f);
        checkPath.h(10.3377f, 17.6234f);
        checkPath.e(9.83561f, 18.1255f, 9.02154f, 18.1255f, 8.51943f, 17.6234f);
        checkPath.h(3.37658f, 12.4806f);
        checkPath.e(2.87447f, 11.9785f, 2.87447f, 11.1644f, 3.37658f, 10.6623f);
        checkPath.e(3.87868f, 10.1602f, 4.69275f, 10.1602f, 5.19485f, 10.6623f);
        checkPath.h(9.42857f, 14.896f);
        checkPath.h(17.948f, 6.37658f);
        // The last six-value call ends on (19.7663, 6.37658), which is the point given to
        // u2.a_2.d, so the chain finishes where it began.
        checkPath.e(18.4501f, 5.87447f, 19.2642f, 5.87447f, 19.7663f, 6.37658f);
        checkPath.d();
        w0.e.d(drawScope, checkPath.a, 1, fill);
    }
}
