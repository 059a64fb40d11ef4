package app.ui.notification;

public final class SerializerHolder {
    public final cd.a_2 serializer() {
        // Always returns the shared CallaLinEventType instance instead of building a new one.
        return CallaLinEventType.INSTANCE;
    }
}
