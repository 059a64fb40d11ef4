/*
 * Returns DiscoverEventsSerializer.INSTANCE on every serializer() call, keeping no state.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class SessionEventSerializer {

    public final KSerializer serializer() {
        return DiscoverEventsSerializer.INSTANCE;
    }
}
