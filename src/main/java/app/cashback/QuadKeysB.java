/*
 * Holds four shared static f0.d_2 values built as in QuadKeys, from RampComposables hint, note and
 * caption and from ContentLambda.contentPadding, each with false.
 */
package app.cashback;

public abstract class QuadKeysB {
    public static final f0.d_2 keyA = new f0.d_2(294083747, RampComposables.hint, false);
    public static final f0.d_2 keyB = new f0.d_2(2035204058, RampComposables.note, false);
    public static final f0.d_2 keyC = new f0.d_2(-821710373, RampComposables.caption, false);
    public static final f0.d_2 keyD = new f0.d_2(1461805758, ContentLambda.contentPadding, false);
}
