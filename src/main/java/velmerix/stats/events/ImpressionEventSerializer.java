/*
 * Companion of ViewImpressionEvent. serializer() returns ViewImpressionEventSerializer.INSTANCE on
 * every call.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class ImpressionEventSerializer {

    public final KSerializer serializer() {
        return ViewImpressionEventSerializer.INSTANCE;
    }
}
