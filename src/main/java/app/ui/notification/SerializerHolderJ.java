package app.ui.notification;

public final class SerializerHolderJ {
    public final cd.a_2 serializer() {
        // Always returns the shared QuotaExceededResult instance, never a new one.
        return QuotaExceededResult.INSTANCE;
    }
}
