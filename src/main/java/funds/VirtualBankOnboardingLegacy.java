package funds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * Singleton add config: any two instances are equal and hashCode is fixed. toString prints
 * VirtualBankOnboarding, the same text as the Toggleable class of that name.
 */
@Serializable
public final class VirtualBankOnboardingLegacy implements Add {
    public static final VirtualBankOnboardingLegacy INSTANCE = new VirtualBankOnboardingLegacy();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.opera.velmerix.ui.funds.FundsComponent.Config.Add.VirtualBankOnboarding", INSTANCE, new java.lang.annotation.Annotation[0]));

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
