/*
 * Two shared ComposableFunction instances with fixed keys. One wraps ScreenLambdas.thirdScreen and
 * the other wraps secondScreen. Both are created once when the class loads.
 */
package ui.registration;

import composable.ComposableFunction;

public abstract class ComposeCacheB {
    public static final ComposableFunction lambdaOne =
            new ComposableFunction(
                    33352832,
                    ScreenLambdas.thirdScreen,
                    false
            );

    public static final ComposableFunction lambdaTwo =
            new ComposableFunction(
                    -1900853567,
                    ScreenLambdas.secondScreen,
                    false
            );
}
