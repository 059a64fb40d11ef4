package app.wallet.signing;

import app.auth.WalletScreens;
import app.di.Value;
import app.di2.ModuleDefinitions2;

public abstract class WalletDefaults {
  /**
   * Built once when the class first loads and shared by every reader.
   */
  public static final Value defaultModule =
      WalletScreens.buildModule(new ModuleDefinitions2(17));
}
