package velmerix.stats.events;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

/**
 * Unwraps PermissionEvent.serializerLazy. The cast assumes it holds an KSerializer.
 */
public final class PermissionEventSerializer {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) PermissionEvent.serializerLazy).getValue();
    }
}
