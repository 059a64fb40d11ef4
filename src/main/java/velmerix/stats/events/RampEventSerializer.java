/*
 * Returns StealthModeToggledEventSerializer.INSTANCE on every serializer() call, keeping no state.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class RampEventSerializer {

    public final KSerializer serializer() {
        return StealthModeToggledEventSerializer.INSTANCE;
    }
}
