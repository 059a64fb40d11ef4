/*
 * Encodes and decodes QueueStatus as a status element at index 0 and a nullable estimatedSeconds
 * integer at index 1. The serializer for status is not built here. It is taken from entry 0 of
 * QueueStatus.childSerializers and cast, both when writing and when reading, so that entry must
 * serialize QueueState. deserialize tracks seen elements in a two-bit mask and requires both
 * before constructing the object.
 */
package app.queue

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class)
object QueueStatusSerializer : GeneratedSerializer<QueueStatus> {

    /**
     * estimatedSeconds is added as non-optional even though it is nullable, so decoding needs the
     * key present, with null allowed as its value.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.opera.velmerix.model.registration.QueueStatus",
            this, 2,
        ).let {
            it.addElement("status", false)
            it.addElement("estimatedSeconds", false)
            it
        }

    override fun serialize(encoder: Encoder, value: QueueStatus) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(
            descriptor,
            0,
            QueueStatus.childSerializers[0].value as KSerializer<QueueState>,
            value.status,
        )
        // A null estimatedSeconds is written as an explicit null, matching the required element.
        composite.encodeNullableSerializableElement(
            descriptor,
            1,
            Int.serializer(),
            value.estimatedSeconds,
        )
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            QueueStatus.childSerializers[0].value as KSerializer<*>,
            (Int.serializer()).nullable,
        )

    override fun deserialize(decoder: Decoder): QueueStatus {
        val data = this.descriptor
        // Reads the shared array once. Each use below takes entry 0's value and casts it
        // unchecked, which the suppress annotation on the object permits.
        val cachedSerializers = QueueStatus.childSerializers
        val composite = decoder.beginStructure(data)
        var status: QueueState? = null
        var estimatedSeconds: Int? = null
        // Bit 1 marks status and bit 2 marks estimatedSeconds. With only status present the mask
        // is 1, and 1 and 3 is not 3, so decoding throws.
        var seen0 = 0
        loop@ while (true) {
            when (val decodeElementIndex = composite.decodeElementIndex(data)) {
                -1 -> break@loop
                0 -> {
                    status = composite.decodeSerializableElement(
                        data,
                        0,
                        cachedSerializers[0].value as KSerializer<QueueState>,
                        status,
                    )
                    seen0 = seen0 or 1
                }
                1 -> {
                    estimatedSeconds = composite.decodeNullableSerializableElement(data, 1, Int.serializer(), estimatedSeconds)
                    seen0 = seen0 or 2
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        composite.endStructure(data)
        // Both elements are required
        if ((seen0 and 3) != 3) {
            throwMissingFieldException(seen0, 3, data)
        }
        // status is non-null here because bit 1 is set only after it is decoded. estimatedSeconds
        // stays null when decoded as null.
        return QueueStatus(
            status = status!!,
            estimatedSeconds = estimatedSeconds,
        )
    }
}
