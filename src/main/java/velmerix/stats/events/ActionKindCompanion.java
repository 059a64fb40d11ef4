/*
 * Returns ActionKind's serializer, which ActionKind.serializer holds lazily and creates on first
 * access.
 */
package velmerix.stats.events;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ActionKindCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ActionKind.serializer).getValue();
    }
}
