/*
 * Returns the single RampEventsSerializer instance as this type's kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class RampEventsCompanion {

    public final KSerializer serializer() {
        return RampEventsSerializer.INSTANCE;
    }
}
