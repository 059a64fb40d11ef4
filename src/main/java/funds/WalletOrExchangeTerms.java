/*
 * A stateless singleton config under FundsConfig, serialized as an object under a fixed serial
 * name. Every instance equals every other and shares one hash code and one string form.
 */
package funds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class WalletOrExchangeTerms implements FundsConfig {
    public static final WalletOrExchangeTerms INSTANCE = new WalletOrExchangeTerms();
    /**
     * The serializer is built on first demand, not at class load, and PUBLICATION mode keeps the
     * first result even if threads race to build it.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.opera.velmerix.ui.funds.FundsComponent.Config.WalletOrExchangeTerms", INSTANCE, new java.lang.annotation.Annotation[0]));

    /**
     * The first call builds the serializer and later calls return the cached one; the cast works
     * because serializerLazy is always initialized with a Lazy.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type is checked, so any instance, not just INSTANCE, counts as equal.
        if (!(obj instanceof WalletOrExchangeTerms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1245959308;
    }

    @Override
    public final String toString() {
        return "WalletOrExchangeTerms";
    }
}
