/*
 * Returns the single DappLoadedEventSerializer instance as this type's kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class DappLoadedEventCompanion {

    public final KSerializer serializer() {
        return DappLoadedEventSerializer.INSTANCE;
    }
}
