/*
 * Returns the single RampPromoShownEventSerializer instance as this type's kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class RampPromoShownEventCompanion {

    public final KSerializer serializer() {
        return RampPromoShownEventSerializer.INSTANCE;
    }
}
