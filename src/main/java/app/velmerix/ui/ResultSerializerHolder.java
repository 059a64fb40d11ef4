package app.velmerix.ui;

public final class ResultSerializerHolder {
    /**
     * Hands back SendSerializer.INSTANCE rather than building a serializer per call.
     */
    public final cd.a_2 serializer() {
        return SendSerializer.INSTANCE;
    }
}
