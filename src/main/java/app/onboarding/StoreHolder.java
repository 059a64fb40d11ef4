/*
 * Exposes one LazyValue, which WalletScreens.buildModule creates at class initialization from a
 * DependencyLambda of variant 21.
 */
package app.onboarding;

import app.auth.WalletScreens;

import app.home.DependencyLambda;

import lazy.LazyValue;

public abstract class StoreHolder {
    public static final LazyValue STORE;
    static {
        DependencyLambda dependencyLambda = new DependencyLambda(21);
        STORE = WalletScreens.buildModule(dependencyLambda);
    }
}
