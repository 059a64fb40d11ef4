package app.ui.notification;

public final class SerializerHolderY {
    public final cd.a_2 serializer() {
        // Always returns the shared SmallAmountFormat instance, never a new one.
        return SmallAmountFormat.INSTANCE;
    }
}
