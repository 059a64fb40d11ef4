package velmerix.stats.events;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class CallaLinEventTypeCompanion {

    public final KSerializer serializer() {
        // Reads the lazy serializer held by CallaLinEventType; the first call creates it.
        return (KSerializer) ((Lazy) CallaLinEventType.serializer).getValue();
    }
}
