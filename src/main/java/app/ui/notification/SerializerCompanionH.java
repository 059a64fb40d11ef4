package app.ui.notification;

public final class SerializerCompanionH {
    public final cd.a_2 serializer() {
        // Always returns the shared DownloadContinuation instance, never a new one.
        return DownloadContinuation.INSTANCE;
    }
}
