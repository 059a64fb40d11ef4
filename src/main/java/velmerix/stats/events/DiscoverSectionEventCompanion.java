/*
 * Returns the single DiscoverSectionEventSerializer instance as this type's kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class DiscoverSectionEventCompanion {

    public final KSerializer serializer() {
        return DiscoverSectionEventSerializer.INSTANCE;
    }
}
