/*
 * serializer() returns ArgsSerializer2.INSTANCE rather than building a new serializer on each
 * call.
 */
package app.cashback;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return ArgsSerializer2.INSTANCE;
    }
}
