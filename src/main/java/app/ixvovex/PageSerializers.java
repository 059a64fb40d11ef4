/*
 * Holds one Koin module, built once at class load by WalletScreens.buildModule from
 * SetupDispatcher(4).
 */
package app.ixvovex;

import app.attachment.SetupDispatcher;
import app.auth.WalletScreens;

public abstract class PageSerializers {
    public static final org.koin.core.module.Module pageSerializer = WalletScreens.buildModule(new SetupDispatcher(4));
}
