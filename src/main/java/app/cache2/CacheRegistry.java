/*
 * Holds one static LazyValue built by WalletScreens.buildModule from ConfigLambda(16).
 */
package app.cache2;

import app.auth.WalletScreens;
import app.velmerix.send.ConfigLambda;

public abstract class CacheRegistry {

    public static final ce.LazyValue cache = WalletScreens.buildModule(
            new ConfigLambda(16));
}
