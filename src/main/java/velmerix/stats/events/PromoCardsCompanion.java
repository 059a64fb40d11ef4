/*
 * Returns the single PromoCardsSerializer instance as this type's kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class PromoCardsCompanion {

    public final KSerializer serializer() {
        return PromoCardsSerializer.INSTANCE;
    }
}
