package velmerix.stats.events;

import bc.Lazy;
import cd.KSerializer;

public final class CallaLinEventTypeCompanion {

    public final KSerializer serializer() {
        // Reads the lazy serializer held by CallaLinEventType; the first call creates it.
        return (KSerializer) ((Lazy) CallaLinEventType.serializer).getValue();
    }
}
