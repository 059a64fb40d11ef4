package app.wallet.signing;

import app.scope.Scope2;

/**
 * Holds one Scope2 reference, fixed when the holder is constructed.
 */
public final class WriterHolder {
    public final Scope2 source;

    public WriterHolder(Scope2 ref) {
        this.source = ref;
    }
}
