/*
 * A state marker named NotAvailable, serialized as an object under a fixed serial name with the
 * shared INSTANCE. equals is true for any NotAvailableState and false for null or other types, so
 * a constant hashCode stays consistent with it.
 */
package funds;

import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class NotAvailableState implements SessionKeys {

    public static final NotAvailableState INSTANCE = new NotAvailableState();

    /**
     * Created lazily on the first serializer() call; under PUBLICATION mode concurrent first calls
     * may each build one, but only the first stored value is returned.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.opera.velmerix.ui.funds.FundsComponent.Config.Withdraw.NotAvailable", INSTANCE, new java.lang.annotation.Annotation[0]));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotAvailableState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 860083814;
    }

    @Override
    public final String toString() {
        return "NotAvailable";
    }
}
