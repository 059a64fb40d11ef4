/*
 * Returns the shared DeleteContinuation.INSTANCE as the serializer on every call.
 */
package app.ui.notification;

public final class SerializerCompanionK {
    public final kotlinx.serialization.KSerializer serializer() {
        return DeleteContinuation.INSTANCE;
    }
}
