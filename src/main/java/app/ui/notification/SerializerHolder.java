package app.ui.notification;

public final class SerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Always returns the shared CallaLinEventType instance instead of building a new one.
        return CallaLinEventType.INSTANCE;
    }
}
