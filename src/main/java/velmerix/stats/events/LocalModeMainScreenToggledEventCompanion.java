/*
 * Returns the single LocalModeMainScreenToggledEventSerializer instance as this type's kotlinx
 * serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class LocalModeMainScreenToggledEventCompanion {

    public final KSerializer serializer() {
        return LocalModeMainScreenToggledEventSerializer.INSTANCE;
    }
}
