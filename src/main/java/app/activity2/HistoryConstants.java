/*
 * Holds one Koin module, built once when the class initializes, from a ModuleDefinitions2 created
 * with argument 16.
 */
package app.activity2;

import app.auth.WalletScreens;
import app.di2.ModuleDefinitions2;
import org.koin.core.module.Module;

public abstract class HistoryConstants {
  public static final Module defaultSerializer =
      WalletScreens.buildModule(new ModuleDefinitions2(16));
}
