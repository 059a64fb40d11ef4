/*
 * Wraps ContentLambda contents in ComposableFunction objects once, when the class loads;
 * previewLambda and screenLambda keep their instances, so every reader shares the same two
 * objects.
 */
package app.webview;

import app.compose.ComposableFunction;

public abstract class DialogLambdas {
    public static final ComposableFunction previewLambda;
    public static final ComposableFunction screenLambda;

    static {
        // Each wrapper pairs an int key with a content lambda and false.
        previewLambda = new ComposableFunction(-654178785, ContentLambda.previewContent, false);
        new ComposableFunction(-423769907, ContentLambda.placeholderContent, false);
        new ComposableFunction(1418110980, ContentLambda.bannerContent, false);
        new ComposableFunction(1077773618, ContentLambda.overlayContent, false);
        screenLambda = new ComposableFunction(-1553318678, ContentLambda.screenContent, false);
        new ComposableFunction(811918016, ContentLambda.actionsContent, false);
    }
}
