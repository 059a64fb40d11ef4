/*
 * Reads and writes FundsConfig as a structure with one element, mode, at index 0. Decoding loops
 * over element indices, keeping the last mode seen, until DECODE_DONE, and then requires mode to
 * be present; encoding always writes it.
 */
package app.velmerix.ui

import funds.Toggleable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object FundsConfigSerializer : KSerializer<FundsConfig> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "com.opera.velmerix.ui.RootComponent.Config.Funds",
        ) {
            element("mode", Toggleable.Companion.serializer().descriptor)
        }

    override fun deserialize(decoder: Decoder): FundsConfig {
        return decoder.decodeStructure(descriptor) {
            var mode: Toggleable? = null
            while (true) {
                when (val idx = decodeElementIndex(descriptor)) {
                    0 -> {
                        // The previous value is passed in, so a repeated mode element is decoded
                        // with the earlier one as its old value.
                        mode = decodeSerializableElement(descriptor, 0, Toggleable.Companion.serializer(), mode)
                    }

                    CompositeDecoder.DECODE_DONE -> {
                        // If no mode element arrives before DECODE_DONE, this throws
                        // MissingFieldException naming mode and the serial name.
                        return@decodeStructure FundsConfig(
                            mode = mode ?: throw MissingFieldException("mode", descriptor.serialName),
                        )
                    }

                    else -> {
                        // Any index other than 0, such as 1 or UNKNOWN_NAME, is rejected.
                        throw UnknownFieldException(idx)
                    }
                }
            }
            // The loop only exits through return or throw.
            @Suppress("UNREACHABLE_CODE")
            error("unreachable")
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: FundsConfig,
    ) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, Toggleable.Companion.serializer(), value.mode)
        }
    }
}
