/*
 * Returns the serializer held in SerialNode.lazyValue, which is computed on first access.
 */
package app.ui.notification;

public final class SerializerCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) SerialNode.lazyValue).getValue();
    }
}
