/*
 * Returns the single AddCashDialogEventSerializer instance, the serializer named on
 * AddCashDialogEvent.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class AddCashDialogEventCompanion {

    public final KSerializer serializer() {
        return AddCashDialogEventSerializer.INSTANCE;
    }
}
