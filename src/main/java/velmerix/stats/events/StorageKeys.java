/*
 * Returns RampPromoAction's serializer, which RampPromoAction.serializer holds lazily and creates
 * on first access.
 */
package velmerix.stats.events;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class StorageKeys {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) RampPromoAction.serializer).getValue();
    }
}
