package web3;

import app.scope.Scope2;

/**
 * Holds one Scope2 store, fixed at construction.
 */
public final class TokenHandleHolder {
    public final Scope2 store;

    public TokenHandleHolder(Scope2 store) {
        this.store = store;
    }
}
