/*
 * Returns DiscoverElementEventSerializer.INSTANCE on every serializer() call, keeping no state.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class BackupEventSerializer {

    public final KSerializer serializer() {
        return DiscoverElementEventSerializer.INSTANCE;
    }
}
