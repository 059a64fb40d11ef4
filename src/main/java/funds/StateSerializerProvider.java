/*
 * Returns the shared AmountSelectionSerializer2 instance on every call.
 */
package funds;

import kotlinx.serialization.KSerializer;

public final class StateSerializerProvider {
    public final KSerializer serializer() {
        return AmountSelectionSerializer2.INSTANCE;
    }
}
