/*
 * Returns UiViewImpressionEventsSerializer.INSTANCE on every serializer() call, keeping no state.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class SecurityEventSerializer {

    public final KSerializer serializer() {
        return UiViewImpressionEventsSerializer.INSTANCE;
    }
}
