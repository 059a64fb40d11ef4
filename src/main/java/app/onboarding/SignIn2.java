/*
 * Singleton wallet state with a serializer built lazily from ConfigDescriptorFactory(27). Equality
 * is by type, hashCode is a fixed constant and toString prints SignIn.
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
public final class SignIn2 implements WalletState {

    public static final SignIn2 INSTANCE = new SignIn2();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigDescriptorFactory(27));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        // Any instance of this class, not only INSTANCE, is equal and shares the constant hash.
        return this == other || (other instanceof SignIn2);
    }

    @Override
    public final int hashCode() {
        return -1790945674;
    }

    @Override
    public final String toString() {
        return "SignIn";
    }
}
