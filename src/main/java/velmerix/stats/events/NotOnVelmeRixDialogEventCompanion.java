package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class NotOnVelmeRixDialogEventCompanion {

    public final KSerializer serializer() {
        // Returns the shared NotOnVelmeRixDialogEventSerializer; it is never rebuilt per call.
        return NotOnVelmeRixDialogEventSerializer.INSTANCE;
    }
}
