/*
 * serializer() returns ArgsSerializer4.INSTANCE rather than building a new serializer on each
 * call.
 */
package app.cashback;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderC {
    public final KSerializer serializer() {
        return ArgsSerializer4.INSTANCE;
    }
}
