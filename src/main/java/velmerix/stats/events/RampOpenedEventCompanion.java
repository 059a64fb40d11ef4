/*
 * Returns the single RampOpenedEventSerializer instance as this type's kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class RampOpenedEventCompanion {

    public final KSerializer serializer() {
        return RampOpenedEventSerializer.INSTANCE;
    }
}
