/*
 * Holds two Lazy modules from WalletScreens.buildModule that differ only in the number given to
 * DependencyLambda.
 */
package app.backup;

import app.auth.WalletScreens;
import app.home.DependencyLambda;
import kotlin.Lazy;

public abstract class LazySchemas {

    public static final Lazy lazyFirst = WalletScreens.buildModule(new DependencyLambda(26));

    public static final Lazy lazySecond = WalletScreens.buildModule(new DependencyLambda(25));
}
