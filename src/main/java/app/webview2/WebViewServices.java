/*
 * Builds the web-view module lazily from one SetupBlock and keeps it in a static field.
 */
package app.webview2;

import app.auth.WalletScreens;
import app.lazy.LazyValue;
import app.modules.SetupBlock;

public abstract class WebViewServices {
    public static final LazyValue bridge = WalletScreens.buildModule(new SetupBlock(26));
}
