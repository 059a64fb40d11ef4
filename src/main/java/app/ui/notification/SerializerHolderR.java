/*
 * Returns the shared ActionState.INSTANCE as the serializer on every call.
 */
package app.ui.notification;

public final class SerializerHolderR {
    public final kotlinx.serialization.KSerializer serializer() {
        return ActionState.INSTANCE;
    }
}
