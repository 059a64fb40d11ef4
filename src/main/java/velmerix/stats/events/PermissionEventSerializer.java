package velmerix.stats.events;

import kotlin.Lazy;
import cd.a_2;

/**
 * Unwraps PermissionEvent.serializerLazy. The cast assumes it holds an a_2.
 */
public final class PermissionEventSerializer {

    public final a_2 serializer() {
        return (a_2) ((Lazy) PermissionEvent.serializerLazy).getValue();
    }
}
