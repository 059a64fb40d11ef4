/*
 * Returns the serializer that RecipientSource.serializer holds lazily, creating it on first
 * access.
 */
package velmerix.stats.events;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class RecipientSourceCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) RecipientSource.serializer).getValue();
    }
}
