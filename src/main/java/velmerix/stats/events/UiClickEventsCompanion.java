/*
 * Returns the single UiClickEventsSerializer instance as this type's kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class UiClickEventsCompanion {

    public final KSerializer serializer() {
        return UiClickEventsSerializer.INSTANCE;
    }
}
