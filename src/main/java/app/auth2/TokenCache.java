/*
 * Holds one static LazyValue built by WalletScreens.buildModule from ConfigLambda(17).
 */
package app.auth2;

import app.auth.WalletScreens;
import app.velmerix.send.ConfigLambda;

public abstract class TokenCache {

    public static final ce.LazyValue cache = WalletScreens.buildModule(
            new ConfigLambda(17));
}
