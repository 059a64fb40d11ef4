package app.velmerix.ui;

public final class ResultSerializerHolder {
    /**
     * Hands back SendSerializer.INSTANCE rather than building a serializer per call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return SendSerializer.INSTANCE;
    }
}
