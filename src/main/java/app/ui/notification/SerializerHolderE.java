/*
 * Returns the shared CustomCurrency.INSTANCE as the serializer on every call.
 */
package app.ui.notification;

public final class SerializerHolderE {
    public final kotlinx.serialization.KSerializer serializer() {
        return CustomCurrency.INSTANCE;
    }
}
