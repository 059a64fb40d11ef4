package velmerix.stats.events;

import bc.Lazy;
import cd.KSerializer;

public final class RecipientSourceCompanion {

    public final KSerializer serializer() {
        // Reads the lazy serializer held by RecipientSource; the first call creates it.
        return (KSerializer) ((Lazy) RecipientSource.serializer).getValue();
    }
}
