package app.ui.notification;

public final class SerializerHolderE {
    public final cd.a_2 serializer() {
        // Always returns the shared CustomCurrency instance, never a new one.
        return CustomCurrency.INSTANCE;
    }
}
