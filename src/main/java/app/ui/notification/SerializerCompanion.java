package app.ui.notification;

public final class SerializerCompanion {
    public final cd.a_2 serializer() {
        // Delegates to SerialNode.lazyValue, so every caller shares its value.
        return (cd.a_2) ((bc.m_2) SerialNode.lazyValue).getValue();
    }
}
