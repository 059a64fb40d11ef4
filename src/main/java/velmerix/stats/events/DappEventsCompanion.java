/*
 * Returns the single DappEventsSerializer instance as this type's kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class DappEventsCompanion {

    public final KSerializer serializer() {
        return DappEventsSerializer.INSTANCE;
    }
}
