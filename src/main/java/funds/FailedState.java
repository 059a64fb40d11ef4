/*
 * A stateless state marker named Failed, serialized as an object under a fixed serial name through
 * the shared INSTANCE. Any two FailedState objects are equal, and null or another type gives
 * false, so the constant hashCode agrees with equals.
 */
package funds;

import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class FailedState implements SessionKeys {

    public static final FailedState INSTANCE = new FailedState();

    /**
     * Built on first use. PUBLICATION mode lets several threads build it at once, but all of them
     * read the first value stored.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.opera.velmerix.ui.funds.FundsComponent.Config.Withdraw.Failed", INSTANCE, new java.lang.annotation.Annotation[0]));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1532522131;
    }

    @Override
    public final String toString() {
        return "Failed";
    }
}
