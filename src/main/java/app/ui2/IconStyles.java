/*
 * Creates leadingStyle at class initialization as an f0.d_2 wrapping ComposableSingletonLambda
 * index 14.
 */
package app.ui2;

public abstract class IconStyles {
    public static final f0.d_2 leadingStyle;

    static {
        new f0.d_2(1783344822, ComposableSingletonLambda.Lambda15, false);
        leadingStyle = new f0.d_2(-1327413137, ComposableSingletonLambda.Lambda14, false);
    }
}
