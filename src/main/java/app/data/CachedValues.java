/*
 * Builds two values once, at class initialization: WalletScreens.buildModule given
 * DependencyLambda index 8 yields primary, and index 7 yields secondary.
 */
package app.data;

import app.auth.WalletScreens;
import app.home.DependencyLambda;
import org.koin.core.module.Module;

public abstract class CachedValues {
    
    public static final a_2 primary;
    public static final a_2 secondary;

    static {
        primary = WalletScreens.buildModule(new DependencyLambda(8));
        secondary = WalletScreens.buildModule(new DependencyLambda(7));
    }

}
