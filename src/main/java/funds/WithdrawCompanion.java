/*
 * Returns the one WithdrawSerializer instance as the KSerializer for Withdraw, whose Companion
 * field holds this class.
 */
package funds;

import kotlinx.serialization.KSerializer;

public final class WithdrawCompanion {
    public WithdrawCompanion() {
    }

    public final KSerializer serializer() {
        return WithdrawSerializer.INSTANCE;
    }
}
