/*
 * Holds one ComposableFunction that wraps ContentLambda.emptyContent, created once when the class
 * loads.
 */
package app.webview;

import app.compose.ComposableFunction;

public abstract class ThemeLambdas {
    public static final ComposableFunction emptyLambda = new ComposableFunction(1796625964, ContentLambda.emptyContent, false);
}
