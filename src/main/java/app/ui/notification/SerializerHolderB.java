package app.ui.notification;

public final class SerializerHolderB {
    public final cd.a_2 serializer() {
        // Always returns the shared ActionUrl instance, never a new one.
        return ActionUrl.INSTANCE;
    }
}
