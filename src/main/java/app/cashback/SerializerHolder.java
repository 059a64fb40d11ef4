/*
 * Returns the ArgsSerializer singleton; holds no state of its own.
 */
package app.cashback;

import serialization.Serializer;

public final class SerializerHolder {
    public final Serializer serializer() {
        return ArgsSerializer.INSTANCE;
    }
}
