/*
 * Stateless mode singleton whose equality goes by class, not identity: any WithdrawToExchange
 * equals any other, all share one fixed hash, and toString gives the class name. isEnabled answers
 * false.
 */
package funds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class WithdrawToExchange implements Toggleable {
    public static final WithdrawToExchange INSTANCE = new WithdrawToExchange();
    /**
     * Lazily builds the ObjectSerializer for INSTANCE on first use; under PUBLICATION the lambda
     * may run more than once concurrently, but one result is kept and returned thereafter.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.opera.velmerix.ui.funds.FundsComponent.Mode.WithdrawToExchange", INSTANCE, new java.lang.annotation.Annotation[0]));

    public WithdrawToExchange() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof WithdrawToExchange);
    }

    @Override
    public final int hashCode() {
        return 878491963;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "WithdrawToExchange";
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
