/*
 * Returns the shared SmallAmountFormat.INSTANCE as the serializer on every call.
 */
package app.ui.notification;

public final class SerializerHolderY {
    public final kotlinx.serialization.KSerializer serializer() {
        return SmallAmountFormat.INSTANCE;
    }
}
