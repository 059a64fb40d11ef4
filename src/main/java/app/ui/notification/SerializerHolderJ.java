/*
 * Returns the shared QuotaExceededResult.INSTANCE as the serializer on every call.
 */
package app.ui.notification;

public final class SerializerHolderJ {
    public final kotlinx.serialization.KSerializer serializer() {
        return QuotaExceededResult.INSTANCE;
    }
}
