/*
 * Returns the shared QuotaContinuation.INSTANCE as the serializer on every call.
 */
package app.ui.notification;

public final class SerializerHolderN {
    public final kotlinx.serialization.KSerializer serializer() {
        return QuotaContinuation.INSTANCE;
    }
}
