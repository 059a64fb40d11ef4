/*
 * Returns the single PhoneNumberDisconnectedDialogEventSerializer instance, the serializer named
 * on PhoneNumberDisconnectedDialogEvent.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class PhoneNumberDisconnectedDialogEventCompanion {

    public final KSerializer serializer() {
        return PhoneNumberDisconnectedDialogEventSerializer.INSTANCE;
    }
}
