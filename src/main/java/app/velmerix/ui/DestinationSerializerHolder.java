/*
 * Hands out the single FundsConfigSerializer instance as this type's serializer.
 */
package app.velmerix.ui;

public final class DestinationSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return FundsConfigSerializer.INSTANCE;
    }
}
