/*
 * Reads and writes LocalModeSetting as a two-element structure: active, a nullable Boolean, at
 * index 0, and localCurrency, a nullable String, at index 1. Decoding collects both through the
 * index loop and a two-bit presence mask and throws when either is missing, then builds the value.
 * Encoding writes both elements in index order.
 */
package app.stats.schema

import app.identifiers.DocImpl
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Serializer for [LocalModeSetting]. */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object LocalModeSettingSerializer : GeneratedSerializer<LocalModeSetting> {
    /**
     * The serial name is the plain class name. The element order here sets indices 0 and 1, which
     * the other members use.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("LocalModeSetting") {
        element("active", Boolean.serializer().nullable.descriptor, listOf(DocImpl("True if local mode is active, otherwise false.", 9)))
        element("localCurrency", String.serializer().nullable.descriptor, listOf(DocImpl("Selected local currency (e.g. NGN or KES)", 9)))
    }
    override fun 	childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * For example, input holding only active leaves bitMask at 1. Since 1 and 3 is 1, not 3,
     * throwMissingFieldException throws before any value is built.
     */
    override fun deserialize(decoder: Decoder): LocalModeSetting = decoder.decodeStructure(descriptor) {
        var bitMask = 0
        var active: Boolean? = null
        var localCurrency: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    active = decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), active)
                    bitMask = bitMask or (1 shl 0)
                }
                1 -> {
                    localCurrency = decodeNullableSerializableElement(descriptor, 1, String.serializer(), localCurrency)
                    bitMask = bitMask or (1 shl 1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Both elements are required.
        if ((bitMask and 3) != 3) throwMissingFieldException(bitMask, 3, descriptor)
        // The arguments are (String?, Boolean?), which matches the secondary constructor rather
        // than the primary (Boolean?, String?). That constructor forwards them as this(active,
        // localCurrency), so each value lands in its own property.
        LocalModeSetting(
            localCurrency,
            active,
        )
    }
    /**
     * Reads the properties by name, so unlike decoding this does not depend on constructor
     * argument order. Only the indices must match the descriptor.
     */
    override fun serialize(encoder: Encoder, value: LocalModeSetting) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.active)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.localCurrency)
        }
    }

}
