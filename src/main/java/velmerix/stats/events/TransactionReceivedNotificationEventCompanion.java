/*
 * Returns the single TransactionReceivedNotificationEventSerializer instance as this type's
 * kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class TransactionReceivedNotificationEventCompanion {

    public final KSerializer serializer() {
        return TransactionReceivedNotificationEventSerializer.INSTANCE;
    }
}
