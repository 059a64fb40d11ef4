/*
 * Singleton wallet state whose serializer comes lazily from ConfigDescriptorFactory(23). equals
 * accepts any DigitalDollars2, hashCode is a fixed constant and toString prints DigitalDollars.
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
public final class DigitalDollars2 implements WalletState {

    public static final DigitalDollars2 INSTANCE = new DigitalDollars2();
    /**
     * PUBLICATION mode may run the factory more than once under contention, but all callers see
     * the first published serializer.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigDescriptorFactory(23));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof DigitalDollars2);
    }

    @Override
    public final int hashCode() {
        return -1439652685;
    }

    @Override
    public final String toString() {
        return "DigitalDollars";
    }
}
