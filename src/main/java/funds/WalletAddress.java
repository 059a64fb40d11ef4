package funds;

import kotlin.Lazy;
import lazy.LazyFactory;
import lazy.LazyMode;
import app.ramping.RampingLazyInit;
import kotlinx.serialization.KSerializer;
import serialization.Serializable2;

/**
 * A stateless singleton config. Every instance compares equal and hashes to one constant, so a
 * deserialized copy matches INSTANCE.
 */
@Serializable2
public final class WalletAddress implements FundsConfig {
    public static final WalletAddress INSTANCE = new WalletAddress();
    /**
     * The serializer is built on the first serializer() call and then reused.
     */
    public static final Object serializerLazy = LazyFactory.create(LazyMode.PUBLICATION, new RampingLazyInit(8));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any WalletAddress counts as equal, not only INSTANCE.
        if (!(obj instanceof WalletAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -250497433;
    }

    @Override
    public final String toString() {
        return "WalletAddress";
    }
}
