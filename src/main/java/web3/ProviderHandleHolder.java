package web3;

import org.koin.core.scope.Scope;

/**
 * Holds one Scope store, fixed at construction.
 */
public final class ProviderHandleHolder {
    public final Scope store;

    public ProviderHandleHolder(Scope store) {
        this.store = store;
    }

    /** The Koin scope that a component's request executor resolves its handlers from. */
    public final Scope session() {
        return this.store;
    }
}
