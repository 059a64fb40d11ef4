/*
 * Returns the single RecipientSelectedEventSerializer instance as this type's kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class RecipientSelectedEventCompanion {

    public final KSerializer serializer() {
        return RecipientSelectedEventSerializer.INSTANCE;
    }
}
