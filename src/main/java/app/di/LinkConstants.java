/*
 * Builds two Koin modules once, at class initialisation, by passing SetupBlock values 11 and 10 to
 * WalletScreens.buildModule.
 */
package app.di;

import app.auth.WalletScreens;
import app.modules.SetupBlock;
import org.koin.core.module.Module;

public abstract class LinkConstants {
    public static final Module FIRST = WalletScreens.buildModule(new SetupBlock(11));
    public static final Module SECOND = WalletScreens.buildModule(new SetupBlock(10));
}
