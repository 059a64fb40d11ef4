/*
 * Returns the one OfferSerializer instance as a KSerializer on every call.
 */
package funds;

import kotlinx.serialization.KSerializer;

public final class TransferCompanion {
    public TransferCompanion() {
    }

    public final KSerializer serializer() {
        return OfferSerializer.INSTANCE;
    }
}
