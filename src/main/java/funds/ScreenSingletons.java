/*
 * Holds a single ComposableFunction, created once at class initialization, that wraps
 * OfferScreenLambda.ProviderContent with a fixed key.
 */
package funds;

import composable.ComposableFunction;

public abstract class ScreenSingletons {
    public static final ComposableFunction walletLambda6;

    static {
        OfferScreenLambda offerScreenLambda = OfferScreenLambda.ProviderContent;
        walletLambda6 = new ComposableFunction(-348629588, offerScreenLambda, false);
    }
}
