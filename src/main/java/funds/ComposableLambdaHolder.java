/*
 * Builds two shared ComposableFunction wrappers once at class load, each pairing a fixed integer
 * key with a content lambda and passing false.
 */
package funds;

import composable.ComposableFunction;

public abstract class ComposableLambdaHolder {

    public static final ComposableFunction lambda1;
    public static final ComposableFunction lambda2;

    static {
        lambda1 = new ComposableFunction(-1126699089,
                ShimmerItem.INSTANCE, false);
        lambda2 = new ComposableFunction(15565878,
                FundsComposables.emptyContent, false);
    }

}
