/*
 * Creates six public f0.d_2 constants once, during class initialization, each from an integer key,
 * one ComposableSingletonLambda instance and false. The lambdas behind them all run the same body,
 * so the constants differ only in their key and in which index they wrap. For example, iconStyle
 * wraps Lambda5 and hiddenStyle wraps Lambda6.
 */
package app.ui2;

public abstract class ButtonStyleDefaults {
    public static final f0.d_2 iconStyle;
    public static final f0.d_2 labelStyle;
    public static final f0.d_2 fillStyle;
    public static final f0.d_2 outlineStyle;
    public static final f0.d_2 dotStyle;
    public static final f0.d_2 hiddenStyle;

    static {
        new f0.d_2(1928011177, ComposableSingletonLambda.Lambda11, false);
        new f0.d_2(-414366512, ComposableSingletonLambda.Lambda8, false);
        new f0.d_2(284558389, ComposableSingletonLambda.Lambda12, false);
        new f0.d_2(-2057819300, ComposableSingletonLambda.Lambda7, false);
        iconStyle = new f0.d_2(-1378545468, ComposableSingletonLambda.Lambda5, false);
        labelStyle = new f0.d_2(-1142403349, ComposableSingletonLambda.Lambda4, false);
        fillStyle = new f0.d_2(660925700, ComposableSingletonLambda.Lambda13, false);
        outlineStyle = new f0.d_2(1607385003, ComposableSingletonLambda.Lambda10, false);
        dotStyle = new f0.d_2(-804058234, ComposableSingletonLambda.Lambda9, false);
        hiddenStyle = new f0.d_2(-1504748563, ComposableSingletonLambda.Lambda6, false);
    }
}
