/*
 * Returns the single WithdrawToExchangeTransactionSentEventSerializer instance as this type's
 * kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class WithdrawToExchangeTransactionSentEventCompanion {

    public final KSerializer serializer() {
        return WithdrawToExchangeTransactionSentEventSerializer.INSTANCE;
    }
}
