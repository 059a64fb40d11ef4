/*
 * Returns the single RampOfferSelectedEventSerializer instance as this type's kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class RampOfferSelectedEventCompanion {

    public final KSerializer serializer() {
        return RampOfferSelectedEventSerializer.INSTANCE;
    }
}
