/*
 * A stateless singleton config under FundsConfig that is serialized as an object through a lazily
 * built ObjectSerializer; every instance equals every other.
 */
package funds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class WalletAddress implements FundsConfig {
    public static final WalletAddress INSTANCE = new WalletAddress();
    /**
     * PUBLICATION mode allows several threads to build the serializer at the same time, but only
     * the first result is kept and returned to all of them. The serial name string identifies this
     * object in encoded data.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.opera.velmerix.ui.funds.FundsComponent.Config.WalletAddress", INSTANCE, new java.lang.annotation.Annotation[0]));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any WalletAddress, even a separately created instance, equals this one, which is
        // consistent with the constant hash code.
        if (!(obj instanceof WalletAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -250497433;
    }

    @Override
    public final String toString() {
        return "WalletAddress";
    }
}
