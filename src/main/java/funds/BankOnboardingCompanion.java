/*
 * Returns the one WorkerFactoryHelper instance as a KSerializer on every call.
 */
package funds;

import kotlinx.serialization.KSerializer;

public final class BankOnboardingCompanion {
    public BankOnboardingCompanion() {
    }

    public final KSerializer serializer() {
        return WorkerFactoryHelper.INSTANCE;
    }
}
