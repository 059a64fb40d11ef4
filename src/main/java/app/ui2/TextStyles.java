/*
 * Creates two public f0.d_2 constants at class initialization: smallStyle wraps
 * ComposableSingletonLambda index 16 and largeStyle wraps index 17.
 */
package app.ui2;

public abstract class TextStyles {
    public static final f0.d_2 smallStyle;
    public static final f0.d_2 largeStyle;

    static {
        new f0.d_2(2002054312, ComposableSingletonLambda.Lambda18, false);
        smallStyle = new f0.d_2(-1451359816, ComposableSingletonLambda.Lambda16, false);
        largeStyle = new f0.d_2(-915007881, ComposableSingletonLambda.Lambda17, false);
    }
}
