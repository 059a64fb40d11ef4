package app.velmerix.ui;

/**
 * Hands out the single MainConfigSerializer instance as this type's serializer.
 */
public final class StateSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return MainConfigSerializer.INSTANCE;
    }
}
