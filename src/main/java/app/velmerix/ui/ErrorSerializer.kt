/*
 * Encodes and decodes ErrorConfig as a one-element structure whose single required field, args,
 * uses the ErrorArgs serializer. ConfigSerializers registers this object as the serializer for
 * ErrorConfig, so its serial name is what identifies an error config among the root configs.
 */
package app.velmerix.ui

import app.compose.buttons.ErrorArgs
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object ErrorSerializer : GeneratedSerializer<ErrorConfig> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.opera.velmerix.ui.RootComponent.Config.Error", this, 1).apply {
        addElement("args", false)
    }

    override fun serialize(encoder: Encoder, value: ErrorConfig) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeSerializableElement(descriptor, 0, ErrorArgs.serializer(), value.args)
        compositeOutput.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            ErrorArgs.serializer(),
        )

    override fun deserialize(decoder: Decoder): ErrorConfig {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var index0: ErrorArgs? = null
        var seen1 = 0
        while (true) {
            // Reads until the format reports DECODE_DONE, and any index other than 0 throws
            // UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    index0 = compositeDecoder.decodeSerializableElement(descriptor, 0, ErrorArgs.serializer(), index0)
                    // With only one field, the mask needs a single bit, so it is set to 1 outright
                    // instead of being combined with or.
                    seen1 = 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // If args never arrives, seen1 stays 0 and index0 stays null, and both go to ErrorConfig's
        // two-argument constructor.
        return ErrorConfig(seen1, index0)
    }
}
