/*
 * Holds one ComposableFunction over ScreenLambdas.firstScreen with a fixed key, created once at
 * class load and shared.
 */
package ui.registration;

import composable.ComposableFunction;

public abstract class ComposeCacheA {
    public static final ComposableFunction cachedLambda =
            new ComposableFunction(
                    1153666897,
                    ScreenLambdas.firstScreen,
                    false
            );
}
