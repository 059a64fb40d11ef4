/*
 * Returns the serializer that QuotaContinuation.serializer holds lazily, creating it on first
 * access.
 */
package velmerix.stats.events;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class QuotaContinuationCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) QuotaContinuation.serializer).getValue();
    }
}
