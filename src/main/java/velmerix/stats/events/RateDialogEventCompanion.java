/*
 * Returns the single RateDialogEventSerializer instance as this type's kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class RateDialogEventCompanion {

    public final KSerializer serializer() {
        return RateDialogEventSerializer.INSTANCE;
    }
}
