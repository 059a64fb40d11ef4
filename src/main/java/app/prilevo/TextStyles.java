/*
 * Seven f0.d_2 constants created once during class initialization. Each pairs a fixed int key with
 * a content lambda from ButtonContentLambda or ScreenContentLambda and the value false. Because
 * they are static finals, every reader shares the same instance, so changing one constructor call
 * affects every place that reads that constant.
 */
package app.prilevo;

public abstract class TextStyles {
    public static final f0.d_2 titleStyle;
    public static final f0.d_2 bodyStyle;
    public static final f0.d_2 labelStyle;
    public static final f0.d_2 captionStyle;
    public static final f0.d_2 overlineStyle;
    public static final f0.d_2 subtitleStyle;
    public static final f0.d_2 footnoteStyle;

    static {
        titleStyle = new f0.d_2(-958843906, ButtonContentLambda.TooltipBoxLambda, false);
        bodyStyle = new f0.d_2(-2138786010, ButtonContentLambda.ButtonSecondaryIconLambda, false);
        labelStyle = new f0.d_2(1721379632, ScreenContentLambda.ContentLambdaFour, false);
        captionStyle = new f0.d_2(-802465250, ScreenContentLambda.ContentLambdaTwo, false);
        overlineStyle = new f0.d_2(1172977641, ScreenContentLambda.ContentLambdaThree, false);
        subtitleStyle = new f0.d_2(2030573814, ButtonContentLambda.TooltipBoxFallbackLambda, false);
        footnoteStyle = new f0.d_2(-1024277255, ScreenContentLambda.ContentLambdaOne, false);
    }
}
