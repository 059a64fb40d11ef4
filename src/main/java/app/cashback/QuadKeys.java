/*
 * Holds four shared static f0.d_2 values, each pairing a fixed number with one RampComposables
 * member (description, label, title, footer) and false.
 */
package app.cashback;

public abstract class QuadKeys {
    public static final f0.d_2 keyA = new f0.d_2(-1974144614, RampComposables.description, false);
    public static final f0.d_2 keyB = new f0.d_2(66744947, RampComposables.label, false);
    public static final f0.d_2 keyC = new f0.d_2(-1436218389, RampComposables.title, false);
    public static final f0.d_2 keyD = new f0.d_2(1947167556, RampComposables.footer, false);
}
