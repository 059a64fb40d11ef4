/*
 * Returns the single DiscoverEventSerializer instance as this type's kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class DiscoverEventCompanion {

    public final KSerializer serializer() {
        return DiscoverEventSerializer.INSTANCE;
    }
}
