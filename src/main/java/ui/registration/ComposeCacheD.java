/*
 * One shared ComposableFunction with a fixed key around ContentLambda.secondContent, created at
 * class load.
 */
package ui.registration;

import composable.ComposableFunction;

public abstract class ComposeCacheD {
    public static final ComposableFunction lambda =
            new ComposableFunction(
                    -706957169,
                    ContentLambda.secondContent,
                    false
            );
}
