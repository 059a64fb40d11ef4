/*
 * Two shared ComposableFunction instances with fixed keys. lambdaA wraps
 * ScreenLambdas.fourthScreen, and lambdaB wraps ContentLambda.thirdContent. Both are built once at
 * class load.
 */
package ui.registration;

import composable.ComposableFunction;

public abstract class ComposeCacheE {
    public static final ComposableFunction lambdaA =
            new ComposableFunction(
                    887682767,
                    ScreenLambdas.fourthScreen,
                    false
            );

    public static final ComposableFunction lambdaB =
            new ComposableFunction(
                    2085032138,
                    ContentLambda.thirdContent,
                    false
            );
}
