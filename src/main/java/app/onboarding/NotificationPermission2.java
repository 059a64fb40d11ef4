/*
 * Singleton wallet state with a lazily built serializer from ConfigDescriptorFactory(24). Equality
 * holds for any NotificationPermission2, hashCode is a fixed constant and toString prints
 * NotificationPermission.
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
public final class NotificationPermission2 implements WalletState {

    public static final NotificationPermission2 INSTANCE = new NotificationPermission2();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigDescriptorFactory(24));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        // Compares by type, not identity, so a second instance still equals INSTANCE and matches
        // its constant hash.
        return this == other || (other instanceof NotificationPermission2);
    }

    @Override
    public final int hashCode() {
        return -1958788146;
    }

    @Override
    public final String toString() {
        return "NotificationPermission";
    }
}
