/*
 * Returns ShowEmptyPocketsToggledEventSerializer.INSTANCE from serializer(), with no fields or
 * other state.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class NavigationStepSerializer {

    public final KSerializer serializer() {
        return ShowEmptyPocketsToggledEventSerializer.INSTANCE;
    }
}
