/*
 * Returns the serializer kept in EventsSerializer's static serializer field.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class EventsCompanion {

    public final KSerializer serializer() {
        return EventsSerializer.serializer;
    }
}
