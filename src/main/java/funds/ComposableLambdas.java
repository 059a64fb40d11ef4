/*
 * Builds eight ComposableFunction wrappers once in the static initializer, so every read of a
 * field returns the same shared instance. Each pairs its own fixed integer key with a content
 * lambda from FundsComposables or OfferScreenLambda, and all pass false as the last argument.
 */
package funds;

import composable.ComposableFunction;

public abstract class ComposableLambdas {

    public static final ComposableFunction lambda1;
    public static final ComposableFunction lambda2;
    public static final ComposableFunction lambda3;
    public static final ComposableFunction lambda4;
    public static final ComposableFunction lambda5;
    public static final ComposableFunction lambda6;
    public static final ComposableFunction lambda7;
    public static final ComposableFunction lambda8;

    static {
        lambda1 = new ComposableFunction(1264771507,
                FundsComposables.lazyItemContent, false);
        lambda2 = new ComposableFunction(-780807817,
                FundsComposables.outlinedButtonContent, false);
        lambda3 = new ComposableFunction(-1007869014,
                OfferScreenLambda.OfferHeaderContent, false);
        lambda4 = new ComposableFunction(626478826,
                FundsComposables.tokenItemContent, false);
        lambda5 = new ComposableFunction(1463038099,
                FundsComposables.bottomSheetContent, false);
        lambda6 = new ComposableFunction(-1578551877,
                OfferScreenLambda.AmountContent, false);
        lambda7 = new ComposableFunction(-1970782302,
                OfferScreenLambda.RateContent, false);
        lambda8 = new ComposableFunction(-492407528,
                FundsComposables.onboardingContent, false);
    }

}
