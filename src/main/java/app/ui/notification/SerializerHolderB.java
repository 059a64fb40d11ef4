/*
 * Returns the shared ActionUrl.INSTANCE as the serializer on every call.
 */
package app.ui.notification;

public final class SerializerHolderB {
    public final kotlinx.serialization.KSerializer serializer() {
        return ActionUrl.INSTANCE;
    }
}
