package app.wallet.signing;

import app.scope.Scope2;

/**
 * Holds one Scope2 reference, fixed when the holder is constructed.
 */
public final class ReaderHolder {
    public final Scope2 source;

    public ReaderHolder(Scope2 ref) {
        this.source = ref;
    }
}
