package web3;

import org.koin.core.scope.Scope;

/**
 * Holds one Scope store, fixed at construction.
 */
public final class ChannelHandleHolder {
    public final Scope store;

    public ChannelHandleHolder(Scope store) {
        this.store = store;
    }
}
