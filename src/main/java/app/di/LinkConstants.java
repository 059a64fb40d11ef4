package app.di;

import app.auth.WalletScreens;
import app.modules.SetupBlock;
import providers.LazyValue;

public abstract class LinkConstants {
    /**
     * Both modules are built eagerly when this class is first initialised.
     */
    public static final LazyValue FIRST = WalletScreens.buildModule(new SetupBlock(11));
    public static final LazyValue SECOND = WalletScreens.buildModule(new SetupBlock(10));
}
