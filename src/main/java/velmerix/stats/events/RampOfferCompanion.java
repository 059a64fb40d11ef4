/*
 * Returns the single RampOfferSerializer instance as this type's kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class RampOfferCompanion {

    public final KSerializer serializer() {
        return RampOfferSerializer.INSTANCE;
    }
}
