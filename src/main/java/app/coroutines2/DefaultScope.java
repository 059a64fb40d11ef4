/*
 * Holds one module value, built once at class load through WalletScreens.buildModule.
 */
package app.coroutines2;

import app.attachment.SetupDispatcher;
import app.auth.WalletScreens;

public abstract class DefaultScope {
   public static final di.LazyValue scope = WalletScreens.buildModule(new SetupDispatcher(7));
}
