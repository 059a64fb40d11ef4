/*
 * Returns UiInteractionEventsSerializer.INSTANCE on every serializer() call, keeping no state.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class PromoEventSerializer {

    public final KSerializer serializer() {
        return UiInteractionEventsSerializer.INSTANCE;
    }
}
