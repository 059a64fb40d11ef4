/*
 * Reads and writes Main as a structure with one optional element, tab, whose default is
 * HomeTab.Home. A missing tab decodes to Home, and encoding omits Home unless the format asks for
 * defaults, so both sides must share that default.
 */
package app.velmerix.ui

import app.home.HomeTab
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object MainConfigSerializer : KSerializer<Main> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "com.opera.velmerix.ui.RootComponent.Config.Main",
        ) {
            // Marked optional so that formats accept input without tab.
            element("tab", HomeTab.serializer().descriptor, isOptional = true)
        }

    override fun deserialize(decoder: Decoder): Main {
        return decoder.decodeStructure(descriptor) {
            var tab: HomeTab? = null
            while (true) {
                when (val idx = decodeElementIndex(descriptor)) {
                    0 -> {
                        tab = decodeSerializableElement(descriptor, 0, HomeTab.serializer(), tab)
                    }

                    CompositeDecoder.DECODE_DONE -> {
                        // For example, decoding an empty structure gives Main(tab = HomeTab.Home).
                        return@decodeStructure Main(tab = tab ?: HomeTab.Home)
                    }

                    else -> {
                        // Indices other than 0 are rejected with UnknownFieldException.
                        throw UnknownFieldException(idx)
                    }
                }
            }
            @Suppress("UNREACHABLE_CODE")
            error("unreachable")
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: Main,
    ) {
        encoder.encodeStructure(descriptor) {
            // A tab of Home is skipped when defaults are not encoded; the decoder restores it, so
            // the round trip gives the same Main.
            if (shouldEncodeElementDefault(descriptor, 0) || value.tab != HomeTab.Home) {
                encodeSerializableElement(descriptor, 0, HomeTab.serializer(), value.tab)
            }
        }
    }
}
