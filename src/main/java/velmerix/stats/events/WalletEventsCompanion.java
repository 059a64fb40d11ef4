/*
 * Returns the single WalletEventsSerializer instance as this type's kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class WalletEventsCompanion {

    public final KSerializer serializer() {
        return WalletEventsSerializer.INSTANCE;
    }
}
