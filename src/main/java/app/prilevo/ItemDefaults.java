/*
 * Three f0.d_2 constants built once at class load. Each pairs a fixed int key with a content
 * lambda from ButtonContentLambda or ScreenContentLambda and the value false.
 */
package app.prilevo;

public abstract class ItemDefaults {
    public static final f0.d_2 normalStyle;
    public static final f0.d_2 pressedStyle;
    public static final f0.d_2 disabledStyle;

    static {
        normalStyle = new f0.d_2(-1399042376, ButtonContentLambda.ButtonSecondaryLambda, false);
        pressedStyle = new f0.d_2(-1253605192, ScreenContentLambda.ContentLambdaZero, false);
        disabledStyle = new f0.d_2(-1731116968, ButtonContentLambda.OutlinedButtonLambda, false);
    }
}
