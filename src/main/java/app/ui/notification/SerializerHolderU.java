package app.ui.notification;

public final class SerializerHolderU {
    public final kotlinx.serialization.KSerializer serializer() {
        // Always returns the shared CallaLinDialogData instance, never a new one.
        return CallaLinDialogData.INSTANCE;
    }
}
