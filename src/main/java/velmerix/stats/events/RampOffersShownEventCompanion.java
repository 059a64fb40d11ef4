/*
 * Returns the single RampOffersShownEventSerializer instance as this type's kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class RampOffersShownEventCompanion {

    public final KSerializer serializer() {
        return RampOffersShownEventSerializer.INSTANCE;
    }
}
