/*
 * Singleton wallet state whose serializer is built lazily from ConfigDescriptorFactory(25). Any
 * Phrase2 equals any other, hashCode is a fixed constant and toString prints Phrase.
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
public final class Phrase2 implements WalletState {

    public static final Phrase2 INSTANCE = new Phrase2();
    /**
     * PUBLICATION mode allows duplicate factory runs under contention but keeps only the first
     * published serializer.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigDescriptorFactory(25));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Phrase2);
    }

    @Override
    public final int hashCode() {
        return -1877440147;
    }

    @Override
    public final String toString() {
        return "Phrase";
    }
}
