/*
 * Singleton wallet state whose serializer is built lazily from ConfigDescriptorFactory(20). equals
 * accepts any BackupFound2 instance, hashCode is a fixed constant and toString prints BackupFound.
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
public final class BackupFound2 implements WalletState {

    public static final BackupFound2 INSTANCE = new BackupFound2();
    /**
     * PUBLICATION mode lets racing threads each run the factory, but every caller gets the first
     * value published.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigDescriptorFactory(20));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof BackupFound2);
    }

    @Override
    public final int hashCode() {
        return 1304109228;
    }

    @Override
    public final String toString() {
        return "BackupFound";
    }
}
