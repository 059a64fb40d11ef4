/*
 * Builds f0.d_2 constants at class initialization from integer keys and ComposableSingletonLambda
 * instances. Four are public: filledStyle wraps index 25, outlinedStyle 19, textPrimaryStyle 20
 * and tonalStyle 23. Every index runs the same body, so they differ only by key and index.
 */
package app.ui2;

public abstract class IconColorStyles {
    public static final f0.d_2 filledStyle;
    public static final f0.d_2 outlinedStyle;
    public static final f0.d_2 textPrimaryStyle;
    public static final f0.d_2 tonalStyle;

    static {
        filledStyle = new f0.d_2(733917501, ComposableSingletonLambda.Lambda25, false);
        outlinedStyle = new f0.d_2(-1819008924, ComposableSingletonLambda.Lambda19, false);
        textPrimaryStyle = new f0.d_2(-1873471687, ComposableSingletonLambda.Lambda20, false);
        new f0.d_2(1983814514, ComposableSingletonLambda.Lambda24, false);
        tonalStyle = new f0.d_2(1808825052, ComposableSingletonLambda.Lambda23, false);
        new f0.d_2(883972165, ComposableSingletonLambda.Lambda26, false);
        new f0.d_2(-796662328, ComposableSingletonLambda.Lambda21, false);
        new f0.d_2(1057903087, ComposableSingletonLambda.Lambda22, false);
    }
}
