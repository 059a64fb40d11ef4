/*
 * Singleton wallet state whose serializer is built lazily from ConfigDescriptorFactory(26). Any
 * SecureWallet2 equals any other, hashCode is a fixed constant and toString prints SecureWallet.
 */
package app.onboarding;

import velmerix.stats.events.ConfigDescriptorFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * Serializable singleton wallet state.
 */
@Serializable
public final class SecureWallet2 implements WalletState {

    public static final SecureWallet2 INSTANCE = new SecureWallet2();
    /**
     * Under PUBLICATION mode, racing threads may each build a serializer, but the first published
     * one wins.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigDescriptorFactory(26));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SecureWallet2);
    }

    @Override
    public final int hashCode() {
        return -1453000188;
    }

    @Override
    public final String toString() {
        return "SecureWallet";
    }
}
