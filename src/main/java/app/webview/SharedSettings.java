/*
 * Builds a module once, at class load, from SetupBlock(22) and keeps it as a LazyValue.
 */
package app.webview;

import app.auth.WalletScreens;
import app.lazy.LazyValue;
import app.modules.SetupBlock;

public abstract class SharedSettings {
    public static final LazyValue module = WalletScreens.buildModule(new SetupBlock(22));
}
