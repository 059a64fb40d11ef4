package app.ui.notification;

public final class SerializerHolderR {
    public final cd.a_2 serializer() {
        // Always returns the shared ActionState instance, never a new one.
        return ActionState.INSTANCE;
    }
}
