package app.ixvovex;

import app.attachment.SetupDispatcher;
import app.auth.WalletScreens;

public abstract class PageSerializers {
    /**
     * Built once at class load, so every caller shares this instance.
     */
    public static final ce.a_2 pageSerializer = WalletScreens.buildModule(new SetupDispatcher(4));
}
