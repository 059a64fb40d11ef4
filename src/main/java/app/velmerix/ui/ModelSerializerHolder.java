package app.velmerix.ui;

/**
 * Hands out the single RampingDetailsSerializer instance as this type's serializer.
 */
public final class ModelSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return RampingDetailsSerializer.INSTANCE;
    }
}
