/*
 * Returns the shared OfferSelectionSerializer2 instance on every call.
 */
package funds;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerProvider2 {
    public final KSerializer serializer() {
        return OfferSelectionSerializer2.INSTANCE;
    }
}
