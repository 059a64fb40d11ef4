/*
 * Encodes and decodes ConfirmSwap as a two-element structure, with inToken at index 0 and outToken
 * at index 1, and both required. Encoding writes the elements in index order. Decoding accepts
 * elements in whatever order the format reports them and records each one in a bitmask. It then
 * passes the values and the mask to ConfirmSwap's secondary constructor, which rejects an
 * incomplete set.
 */
package app.velmerix.ui

import currency.Token
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ConfirmSwapSerializer : GeneratedSerializer<ConfirmSwap> {
    /**
     * The element names are the keys in keyed formats, so renaming them makes previously encoded
     * data unreadable. The false argument marks neither element as optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.opera.velmerix.ui.RootComponent.SlotConfig.ConfirmSwap", this, 2).apply {
        addElement("inToken", false)
        addElement("outToken", false)
    }

    override fun serialize(encoder: Encoder, value: ConfirmSwap) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeSerializableElement(descriptor, 0, ConfirmSwap.`$childSerializers`[0].value, value.inToken)
        compositeOutput.encodeSerializableElement(descriptor, 1, ConfirmSwap.`$childSerializers`[1].value, value.outToken)
        compositeOutput.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            ConfirmSwap.`$childSerializers`[0].value, ConfirmSwap.`$childSerializers`[1].value,
        )

    override fun deserialize(decoder: Decoder): ConfirmSwap {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var index0: Token? = null
        var index1: Token? = null
        var seen1 = 0
        while (true) {
            // The loop runs until DECODE_DONE because a format may report elements in any order or
            // leave some out. Any index other than 0 or 1 throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The earlier value is passed back as the previous value, so it is null the
                    // first time index 0 appears.
                    index0 = compositeDecoder.decodeSerializableElement(descriptor, 0, ConfirmSwap.`$childSerializers`[0].value, index0)
                    seen1 = seen1 or 0x1
                }

                1 -> {
                    index1 = compositeDecoder.decodeSerializableElement(descriptor, 1, ConfirmSwap.`$childSerializers`[1].value, index1)
                    seen1 = seen1 or 0x2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // For example, if only outToken arrives, seen1 is 2 and the constructor throws a
        // missing-field error.
        return ConfirmSwap(seen1, index0, index1)
    }
}
