/*
 * Stateless mode object: every instance equals every other, hashes to one fixed constant and
 * prints its class name, so a separately constructed instance still matches INSTANCE. isEnabled
 * returns false.
 */
package funds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class DepositFromExchange implements Toggleable {
    public static final DepositFromExchange INSTANCE = new DepositFromExchange();
    /**
     * Created on the first serializer() call; under PUBLICATION mode the lambda may run more than
     * once concurrently, yet all callers get one stored value.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.opera.velmerix.ui.funds.FundsComponent.Mode.DepositFromExchange", INSTANCE, new java.lang.annotation.Annotation[0]));

    public DepositFromExchange() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DepositFromExchange);
    }

    @Override
    public final int hashCode() {
        return -1312487624;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "DepositFromExchange";
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
