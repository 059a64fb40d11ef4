package app.prilevo;

public final class PayloadSerializerHolder {
    /**
     * Returns the shared ArgsSerializer instance every time; nothing is built per call.
     */
    public final cd.a_2 serializer() {
        return ArgsSerializer.INSTANCE;
    }
}
