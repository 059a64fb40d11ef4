package app.activity2;

import app.auth.WalletScreens;
import app.di.Value;
import app.di2.ModuleDefinitions2;

public abstract class HistoryConstants {
  /**
   * Built once when the class first loads and shared by every reader.
   */
  public static final Value defaultSerializer =
      WalletScreens.buildModule(new ModuleDefinitions2(16));
}
