/*
 * Holds one shared ComposableFunction created at class load with a fixed key,
 * SignMessageType.DEFAULT and false.
 */
package ui.host;

import lambdas.ComposableFunction;

public abstract class ComposableLambdaHolder {
    public static final ComposableFunction composableLambda = new ComposableFunction(-1759434350,
            SignMessageType.DEFAULT, false);
}
