/*
 * Returns the single UiDialogEventsSerializer instance as this type's kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class UiDialogEventsCompanion {

    public final KSerializer serializer() {
        return UiDialogEventsSerializer.INSTANCE;
    }
}
