package app.velmerix.ui;

public final class StateSerializerHolder {
    /**
     * Hands back MainConfigSerializer.INSTANCE rather than building a serializer per call.
     */
    public final cd.a_2 serializer() {
        return MainConfigSerializer.INSTANCE;
    }
}
