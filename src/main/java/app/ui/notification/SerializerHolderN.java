package app.ui.notification;

public final class SerializerHolderN {
    public final cd.a_2 serializer() {
        // Always returns the shared QuotaContinuation instance, never a new one.
        return QuotaContinuation.INSTANCE;
    }
}
