package app.ui.notification;

public final class SerializerHolderU {
    public final cd.a_2 serializer() {
        // Always returns the shared CallaLinDialogData instance, never a new one.
        return CallaLinDialogData.INSTANCE;
    }
}
