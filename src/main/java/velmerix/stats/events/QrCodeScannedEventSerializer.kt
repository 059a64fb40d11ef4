/*
 * Converts a QrCodeScannedEvent to and from a structure with one optional nullable Boolean
 * element, success. serialize leaves out a null success unless the format encodes defaults.
 * deserialize records in bit 1 whether success appeared and passes that mask with the value to a
 * QrCodeScannedEvent constructor.
 */
package velmerix.stats.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object QrCodeScannedEventSerializer : GeneratedSerializer<QrCodeScannedEvent> {
    /**
     * The DocAnnotation is pushed right after addElement, which attaches it to that element. The
     * element count of 1 must match the single addElement call.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.opera.velmerix.model.stats.schema.events.QrCodeScannedEvent",
            QrCodeScannedEventSerializer,
            1
        ).apply {
                addElement("success", isOptional = true)
            pushAnnotation(DocAnnotation(1))
        }

    override fun serialize(encoder: Encoder, value: QrCodeScannedEvent) {
        val output = encoder.beginStructure(QrCodeScannedEventSerializer.descriptor)
        if (output.shouldEncodeElementDefault(QrCodeScannedEventSerializer.descriptor, 0) || value.success != null) {
            output.encodeNullableSerializableElement(QrCodeScannedEventSerializer.descriptor, 0, BooleanSerializer, value.success)
        }
        output.endStructure(QrCodeScannedEventSerializer.descriptor)
    }

    /**
     * Input with success present yields bitMask0 = 1 even when its value is null, so a present
     * null and an absent field reach the constructor with different masks. Any index other than 0
     * throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): QrCodeScannedEvent {
        val input = decoder.beginStructure(QrCodeScannedEventSerializer.descriptor)
        var bitMask0 = 0
        var local0: Boolean? = null
        var endOfInput = false
        while (!endOfInput) {
            when (val index = input.decodeElementIndex(QrCodeScannedEventSerializer.descriptor)) {
                0 -> {
                    bitMask0 = bitMask0 or 1
                    local0 = input.decodeNullableSerializableElement(
                        QrCodeScannedEventSerializer.descriptor,
                        0,
                        BooleanSerializer,
                        local0
                    )
                }
                -1 -> endOfInput = true
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(QrCodeScannedEventSerializer.descriptor)
        return QrCodeScannedEvent(bitMask0, local0)
    }

    /**
     * Gives the descriptor its one element type, nullable Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer.nullable
    )
}
