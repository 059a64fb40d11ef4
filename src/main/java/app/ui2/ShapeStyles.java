/*
 * Creates chipStyle at class initialization as an f0.d_2 wrapping ComposableSingletonLambda index
 * 28.
 */
package app.ui2;

public abstract class ShapeStyles {
    public static final f0.d_2 chipStyle;

    static {
        new f0.d_2(33500154, ComposableSingletonLambda.Lambda27, false);
        chipStyle = new f0.d_2(933648097, ComposableSingletonLambda.Lambda28, false);
    }
}
