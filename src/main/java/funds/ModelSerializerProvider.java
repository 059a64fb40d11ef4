/*
 * Returns the shared WithdrawConfirmSerializer instance on every call.
 */
package funds;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerProvider {
    public final KSerializer serializer() {
        return WithdrawConfirmSerializer.INSTANCE;
    }
}
