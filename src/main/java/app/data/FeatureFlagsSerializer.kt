/*
 * Serializes FeatureFlags as two optional booleans, isAppDisabled at index 0 and satoshiInvites at
 * index 1. Decoding accepts them in any order, and either may be missing, in which case it stays
 * false. A bit mask of which ones arrived goes to the FeatureFlags constructor along with the
 * values.
 */
package app.data

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
object FeatureFlagsSerializer : GeneratedSerializer<FeatureFlags> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.model.FeatureFlags", this, 2).apply {
            addElement("isAppDisabled", true)
            addElement("satoshiInvites", true)
        }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: FeatureFlags) {
        val output: kotlinx.serialization.encoding.CompositeEncoder
        output = encoder.beginStructure(descriptor)
        // A flag left at its default false is omitted unless shouldEncodeElementDefault asks for
        // defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.isAppDisabled != false)
            output.encodeBooleanElement(descriptor, 0, value.isAppDisabled)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.satoshiInvites != false)
            output.encodeBooleanElement(descriptor, 1, value.satoshiInvites)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(kotlinx.serialization.internal.BooleanSerializer, kotlinx.serialization.internal.BooleanSerializer)
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): FeatureFlags {
        val input: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(descriptor)
        var isAppDisabled = false
        var satoshiInvites = false
        // Bit 1 marks isAppDisabled as present and bit 2 marks satoshiInvites; for example, input
        // holding only satoshiInvites gives mask 2.
        var bitMask0 = 0
        loop@ while (true) {
            // decodeElementIndex returns -1 at the end of the structure; any index other than 0 or
            // 1 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    isAppDisabled = input.decodeBooleanElement(descriptor, 0)
                    bitMask0 = bitMask0.or(1)
                }
                1 -> {
                    satoshiInvites = input.decodeBooleanElement(descriptor, 1)
                    bitMask0 = bitMask0.or(2)
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return FeatureFlags(bitMask0, isAppDisabled, satoshiInvites)
    }
}
