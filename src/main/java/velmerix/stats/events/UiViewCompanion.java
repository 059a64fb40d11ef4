/*
 * Returns the serializer that UiView.serializer holds lazily, creating it on first access.
 */
package velmerix.stats.events;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class UiViewCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) UiView.serializer).getValue();
    }
}
