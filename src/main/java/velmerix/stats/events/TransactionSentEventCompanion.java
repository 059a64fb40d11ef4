/*
 * Returns the single TransactionSentEventSerializer instance as this type's kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class TransactionSentEventCompanion {

    public final KSerializer serializer() {
        return TransactionSentEventSerializer.INSTANCE;
    }
}
