/*
 * Builds one composable function at class load from NetworkFeeComposable.instance with a fixed key
 * and a false flag.
 */
package web3;

import app.composables.ComposableFunction;

public abstract class Composables {
    public static final ComposableFunction composable;

    static {
        composable = new ComposableFunction(-186180854, NetworkFeeComposable.instance, false);
    }
}
