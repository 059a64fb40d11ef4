/*
 * One shared ComposableFunction with a fixed key around ContentLambda.firstContent, created at
 * class load.
 */
package ui.registration;

import composable.ComposableFunction;

public abstract class ComposeCacheC {
    public static final ComposableFunction lambda =
            new ComposableFunction(
                    1535913382,
                    ContentLambda.firstContent,
                    false
            );
}
