/*
 * Returns the serializer that LazySerializerHolder.serializer holds lazily, creating it on first
 * access.
 */
package velmerix.stats.events;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class LazySerializerCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) LazySerializerHolder.serializer).getValue();
    }
}
