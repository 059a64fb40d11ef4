/*
 * Returns NotificationEventsSerializer.INSTANCE on every serializer() call, keeping no state.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class ViewEventSerializer {

    public final KSerializer serializer() {
        return NotificationEventsSerializer.INSTANCE;
    }
}
