package web3;

import app.scope.Scope2;

/**
 * Holds one Scope2 store, fixed at construction.
 */
public final class SessionHandleHolder {
    public final Scope2 store;

    public SessionHandleHolder(Scope2 store) {
        this.store = store;
    }
}
