/*
 * Holds one FlowFactory, built at class load by WalletScreens.buildModule from ConfigLambda(13).
 */
package app.settings3;

import app.auth.WalletScreens;
import app.velmerix.send.ConfigLambda;
import di.FlowFactory;

public abstract class ConfigHolder {
   public static final FlowFactory configFlow = WalletScreens.buildModule(new ConfigLambda(13));
}
