/*
 * Serializer for RampingDetails with a single required string element, id. Decoding walks element
 * indices, records each decoded field in a bitmask and passes the mask and value to the
 * RampingDetails decoding constructor, which enforces that id is present. Encoding always writes
 * id at index 0.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.velmerix.ui

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RampingDetailsSerializer : GeneratedSerializer<RampingDetails> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.ui.RootComponent.Config.RampingDetails", this, 1).apply {
            addElement("id", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): RampingDetails {
        val dec = decoder.beginStructure(descriptor)
        var id: String? = null
        var seen1 = 0
        loop@ while (true) {
            // An index other than 0 or DECODE_DONE throws UnknownFieldException rather than being
            // skipped.
            when (val idx = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    id = dec.decodeStringElement(descriptor, 0)
                    // Setting bit 0 lets the constructor tell a decoded id from a missing one: no
                    // id element leaves seen1 at 0 and makes it throw.
                    seen1 = seen1 or 0x00000001
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        dec.endStructure(descriptor)
        return RampingDetails(seen1, id)
    }

    override fun serialize(encoder: Encoder, value: RampingDetails) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.id)
        enc.endStructure(descriptor)
    }
}
