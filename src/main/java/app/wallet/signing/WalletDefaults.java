/*
 * Holds one Koin module, built once at class load, from a ModuleDefinitions2 created with argument
 * 17.
 */
package app.wallet.signing;

import app.auth.WalletScreens;
import app.di2.ModuleDefinitions2;
import org.koin.core.module.Module;

public abstract class WalletDefaults {
  public static final Module instance =
      WalletScreens.buildModule(new ModuleDefinitions2(17));
}
