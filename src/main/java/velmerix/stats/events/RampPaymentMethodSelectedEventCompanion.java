/*
 * Returns the single RampPaymentMethodSelectedEventSerializer instance as this type's kotlinx
 * serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class RampPaymentMethodSelectedEventCompanion {

    public final KSerializer serializer() {
        return RampPaymentMethodSelectedEventSerializer.INSTANCE;
    }
}
