/*
 * Singleton wallet state with a serializer built lazily from ConfigDescriptorFactory(21). Equality
 * is by type, hashCode is a fixed constant and toString prints CloudStorageFull.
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
public final class CloudStorageFull2 implements WalletState {

    public static final CloudStorageFull2 INSTANCE = new CloudStorageFull2();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigDescriptorFactory(21));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        // Matches by type rather than identity, so any other instance of this class also equals
        // INSTANCE and shares its hash.
        return this == other || (other instanceof CloudStorageFull2);
    }

    @Override
    public final int hashCode() {
        return 490111977;
    }

    @Override
    public final String toString() {
        return "CloudStorageFull";
    }
}
