/*
 * Singleton wallet state with a serializer built lazily from ConfigDescriptorFactory(22). Any two
 * instances are equal, hashCode is a fixed constant and toString prints CloudStorageNoAccount.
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
public final class CloudStorageNoAccount2 implements WalletState {

    public static final CloudStorageNoAccount2 INSTANCE = new CloudStorageNoAccount2();
    /**
     * With PUBLICATION mode, concurrent first calls may each run the factory, but only the first
     * published serializer is kept.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigDescriptorFactory(22));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof CloudStorageNoAccount2);
    }

    @Override
    public final int hashCode() {
        return 326676498;
    }

    @Override
    public final String toString() {
        return "CloudStorageNoAccount";
    }
}
