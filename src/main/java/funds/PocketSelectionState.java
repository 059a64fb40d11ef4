/*
 * A stateless state marker named PocketSelection, serialized as an object under a fixed serial
 * name through the shared INSTANCE. Every PocketSelectionState equals every other, while null or a
 * different type does not, which is why a single constant hashCode is valid.
 */
package funds;

import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class PocketSelectionState implements SessionKeys {

    public static final PocketSelectionState INSTANCE = new PocketSelectionState();

    /**
     * Lazily built on first serializer() call; PUBLICATION mode allows racing threads to build it,
     * yet all of them get the value stored first.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.opera.velmerix.ui.funds.FundsComponent.Config.Withdraw.PocketSelection", INSTANCE, new java.lang.annotation.Annotation[0]));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PocketSelectionState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -683557530;
    }

    @Override
    public final String toString() {
        return "PocketSelection";
    }
}
