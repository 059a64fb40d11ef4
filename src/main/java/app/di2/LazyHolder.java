/*
 * Exposes one Koin module, built once when the class loads from ModuleDefinitions2(0).
 */
package app.di2;

import app.auth.WalletScreens;
import org.koin.core.module.Module;

public abstract class LazyHolder {

    public static final Module instance =
            WalletScreens.buildModule(new ModuleDefinitions2(0));
}
