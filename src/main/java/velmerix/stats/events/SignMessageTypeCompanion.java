/*
 * Returns the serializer that SignMessageType.serializer holds lazily, creating it on first
 * access.
 */
package velmerix.stats.events;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class SignMessageTypeCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) SignMessageType.serializer).getValue();
    }
}
