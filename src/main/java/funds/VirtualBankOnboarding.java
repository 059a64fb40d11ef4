/*
 * Stateless mode singleton: equals accepts any VirtualBankOnboarding instance, hashCode is one
 * fixed constant and toString prints the class name, so equality never depends on object identity.
 * isEnabled is fixed at false.
 */
package funds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class VirtualBankOnboarding implements Toggleable {
    public static final VirtualBankOnboarding INSTANCE = new VirtualBankOnboarding();
    /**
     * The ObjectSerializer is made on the first serializer() request and then reused; PUBLICATION
     * lets concurrent first calls each run the lambda, but only one result is kept.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.opera.velmerix.ui.funds.FundsComponent.Mode.VirtualBankOnboarding", INSTANCE, new java.lang.annotation.Annotation[0]));

    public VirtualBankOnboarding() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof VirtualBankOnboarding);
    }

    @Override
    public final int hashCode() {
        return 1227776943;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "VirtualBankOnboarding";
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
