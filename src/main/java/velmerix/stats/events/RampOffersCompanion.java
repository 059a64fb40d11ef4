/*
 * Returns the serializer that RampOffers.serializer holds lazily, creating it on first access.
 */
package velmerix.stats.events;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class RampOffersCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) RampOffers.serializer).getValue();
    }
}
