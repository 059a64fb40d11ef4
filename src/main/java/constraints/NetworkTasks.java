/*
 * Holds two Koin modules, each built once at class load by WalletScreens.buildModule from a
 * differently numbered SetupDispatcher.
 */
package constraints;

import app.attachment.SetupDispatcher;
import app.auth.WalletScreens;

public abstract class NetworkTasks {
    public static final org.koin.core.module.Module pendingOne = WalletScreens.buildModule(new SetupDispatcher(3));
    public static final org.koin.core.module.Module pendingTwo = WalletScreens.buildModule(new SetupDispatcher(2));
}
