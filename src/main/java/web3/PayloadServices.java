/*
 * Builds the payload services module lazily from one SetupBlock and keeps it in a static field.
 */
package web3;

import app.auth.WalletScreens;
import app.lazy.LazyValue;
import app.modules.SetupBlock;

public abstract class PayloadServices {
    public static final LazyValue services = WalletScreens.buildModule(new SetupBlock(27));
}
