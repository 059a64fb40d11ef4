/*
 * Returns the shared ArgsSerializer singleton rather than building a serializer per call.
 */
package app.prilevo;

public final class PayloadSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return ArgsSerializer.INSTANCE;
    }
}
