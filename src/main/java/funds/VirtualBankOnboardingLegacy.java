package funds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.ramping.RampingLazyInit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * Singleton Transaction: any two instances are equal and hashCode is fixed. toString prints
 * VirtualBankOnboarding, the same text as the Toggleable class of that name.
 */
@Serializable
public final class VirtualBankOnboardingLegacy implements Transaction {
    public static final VirtualBankOnboardingLegacy INSTANCE = new VirtualBankOnboardingLegacy();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RampingLazyInit(7));

    public VirtualBankOnboardingLegacy() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof VirtualBankOnboardingLegacy);
    }

    @Override
    public final int hashCode() {
        return 2073320033;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "VirtualBankOnboarding";
    }
}
