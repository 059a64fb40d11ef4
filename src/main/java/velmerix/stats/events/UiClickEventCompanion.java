/*
 * Returns the single UiClickEventSerializer instance, the serializer named on UiClickEvent.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class UiClickEventCompanion {

    public final KSerializer serializer() {
        return UiClickEventSerializer.INSTANCE;
    }
}
