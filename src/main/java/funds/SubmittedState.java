/*
 * A state marker named Submitted, serialized as an object under a fixed serial name with the
 * shared INSTANCE. Any SubmittedState equals any other, and null or another type does not, so the
 * constant hashCode matches equals.
 */
package funds;

import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SubmittedState implements SessionKeys {

    public static final SubmittedState INSTANCE = new SubmittedState();

    /**
     * Built on first use; with PUBLICATION mode, racing threads may each build one, but all read
     * the first value stored.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.opera.velmerix.ui.funds.FundsComponent.Config.Withdraw.Submitted", INSTANCE, new java.lang.annotation.Annotation[0]));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmittedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1020272075;
    }

    @Override
    public final String toString() {
        return "Submitted";
    }
}
