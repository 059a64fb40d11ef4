package app.ui.notification;

public final class SerializerCompanionK {
    public final cd.a_2 serializer() {
        // Always returns the shared DeleteContinuation instance, never a new one.
        return DeleteContinuation.INSTANCE;
    }
}
