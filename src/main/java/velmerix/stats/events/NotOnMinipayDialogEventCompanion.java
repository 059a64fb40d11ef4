package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class NotOnMinipayDialogEventCompanion {

    public final KSerializer serializer() {
        // Returns the shared NotOnMinipayDialogEventSerializer; it is never rebuilt per call.
        return NotOnMinipayDialogEventSerializer.INSTANCE;
    }
}
