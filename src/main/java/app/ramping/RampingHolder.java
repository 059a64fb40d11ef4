/*
 * Exposes one lazily built module value, created by WalletScreens.buildModule from a
 * DispatchingModuleLambda made with argument 0.
 */
package app.ramping;

import app.auth.WalletScreens;
import lazy.LazyValue;

public abstract class RampingHolder {

    public static final LazyValue rampingInstance = WalletScreens.buildModule(new DispatchingModuleLambda(0));
}
