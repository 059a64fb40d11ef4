/*
 * Returns UiEventsSerializer.INSTANCE on every serializer() call, keeping no state.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class ProfileEventSerializer {

    public final KSerializer serializer() {
        return UiEventsSerializer.INSTANCE;
    }
}
