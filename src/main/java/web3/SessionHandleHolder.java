package web3;

import org.koin.core.scope.Scope;

/**
 * Holds one Scope store, fixed at construction.
 */
public final class SessionHandleHolder {
    public final Scope store;

    public SessionHandleHolder(Scope store) {
        this.store = store;
    }
}
