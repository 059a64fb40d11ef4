/*
 * Builds five ComposableFunction constants once, when the class is first initialized, each pairing
 * a fixed integer key with one shared content lambda and a false flag. Four wrap OfferScreenLambda
 * constants and one wraps FundsComposables.stepContent, so callers read these static fields
 * instead of creating new wrappers.
 */
package funds;

import composable.ComposableFunction;

public abstract class ComposableSingletons {
    public static final ComposableFunction walletLambda1;
    public static final ComposableFunction walletLambda2;
    public static final ComposableFunction walletLambda3;
    public static final ComposableFunction walletLambda4;
    public static final ComposableFunction walletLambda5;

    static {
        // The static block assigns every final field exactly once, so each field refers to the
        // same wrapper object for as long as the class stays loaded.
        OfferScreenLambda offerScreenLambda = OfferScreenLambda.ActionContent;
        walletLambda1 = new ComposableFunction(1991744731, offerScreenLambda, false);
        OfferScreenLambda offerScreenLambda2 = OfferScreenLambda.ListContent;
        walletLambda2 = new ComposableFunction(662411393, offerScreenLambda2, false);
        FundsComposables fundsComposables = FundsComposables.stepContent;
        walletLambda3 = new ComposableFunction(1433841189, fundsComposables, false);
        OfferScreenLambda offerScreenLambda3 = OfferScreenLambda.DetailsContent;
        walletLambda4 = new ComposableFunction(-665414507, offerScreenLambda3, false);
        OfferScreenLambda offerScreenLambda4 = OfferScreenLambda.FooterContent;
        walletLambda5 = new ComposableFunction(2037993119, offerScreenLambda4, false);
    }
}
