package app.velmerix.ui;

public final class DestinationSerializerHolder {
    /**
     * Hands back FundsConfigSerializer.INSTANCE rather than building a serializer per call.
     */
    public final cd.a_2 serializer() {
        return FundsConfigSerializer.INSTANCE;
    }
}
