package app.di2;

import app.auth.WalletScreens;
import modules.LazyValue;

public abstract class LazyHolder {

    /**
     * Built once when the class is first initialized and shared by every reader of this field.
     */
    public static final LazyValue instance =
            WalletScreens.buildModule(new ModuleDefinitions2(0));
}
