/*
 * serializer() returns ArgsSerializer3.INSTANCE rather than building a new serializer on each
 * call.
 */
package app.cashback;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderB {
    public final KSerializer serializer() {
        return ArgsSerializer3.INSTANCE;
    }
}
