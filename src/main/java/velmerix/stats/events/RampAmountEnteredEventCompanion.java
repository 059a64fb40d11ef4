/*
 * Returns the single RampAmountEnteredEventSerializer instance as this type's kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class RampAmountEnteredEventCompanion {

    public final KSerializer serializer() {
        return RampAmountEnteredEventSerializer.INSTANCE;
    }
}
