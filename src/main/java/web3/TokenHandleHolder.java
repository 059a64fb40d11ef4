package web3;

import org.koin.core.scope.Scope;

/**
 * Holds one Scope store, fixed at construction.
 */
public final class TokenHandleHolder {
    public final Scope store;

    public TokenHandleHolder(Scope store) {
        this.store = store;
    }
}
