/*
 * Returns the serializer that ShareButtonId.serializer holds lazily, creating it on first access.
 */
package velmerix.stats.events;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ShareButtonIdCompanion {

    public final KSerializer serializer() {
        return (KSerializer)((Lazy)ShareButtonId.serializer).getValue();
    }
}
