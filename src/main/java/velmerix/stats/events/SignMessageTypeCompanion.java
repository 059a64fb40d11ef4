package velmerix.stats.events;

import bc.Lazy;
import cd.KSerializer;

public final class SignMessageTypeCompanion {

    public final KSerializer serializer() {
        // Reads the lazy serializer held by SignMessageType; the first call creates it.
        return (KSerializer) ((Lazy) SignMessageType.serializer).getValue();
    }
}
