/*
 * Returns the serializer that RampType.serializer holds lazily, creating it on first access.
 */
package velmerix.stats.events;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class RampTypeCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) RampType.serializer).getValue();
    }
}
