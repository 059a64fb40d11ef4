/*
 * Returns the one StableCoinInformationConfigSerializer instance as a KSerializer on every call.
 */
package funds;

import kotlinx.serialization.KSerializer;

public final class DepositCompanion {
    public DepositCompanion() {
    }

    public final KSerializer serializer() {
        return StableCoinInformationConfigSerializer.INSTANCE;
    }
}
