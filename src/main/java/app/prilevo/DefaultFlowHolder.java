/*
 * Holds one Koin module, built once at class initialization by WalletScreens.buildModule from a
 * ConfigLambda.
 */
package app.prilevo;

import app.appdata.ConfigLambda;
import app.auth.WalletScreens;

public abstract class DefaultFlowHolder {
    public static final org.koin.core.module.Module DEFAULT_FLOW = WalletScreens.buildModule(new ConfigLambda(6));
}
