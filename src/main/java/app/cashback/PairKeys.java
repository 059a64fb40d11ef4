/*
 * Holds two shared static f0.d_2 values, each built from a fixed number, a RampComposables or
 * ContentLambda member, and false.
 */
package app.cashback;

public abstract class PairKeys {
    public static final f0.d_2 firstKey = new f0.d_2(-1919259038, RampComposables.spacer, false);
    public static final f0.d_2 secondKey = new f0.d_2(-50237051, ContentLambda.buttonSecondary, false);
}
