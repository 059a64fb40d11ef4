/*
 * Returns the shared DownloadContinuation.INSTANCE as the serializer on every call.
 */
package app.ui.notification;

public final class SerializerCompanionH {
    public final kotlinx.serialization.KSerializer serializer() {
        return DownloadContinuation.INSTANCE;
    }
}
