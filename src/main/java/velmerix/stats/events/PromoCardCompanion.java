/*
 * Returns the single PromoCardSerializer instance as this type's kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class PromoCardCompanion {

    public final KSerializer serializer() {
        return PromoCardSerializer.INSTANCE;
    }
}
