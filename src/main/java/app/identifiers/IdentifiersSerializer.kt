/*
 * Serializes Identifiers with kotlinx.serialization as a structure of six nullable String elements
 * at fixed indexes 0 to 5, in the order of the class's primary constructor. The descriptor gives
 * each element a serial name and a DocImpl description. serialize writes the elements in index
 * order. deserialize accepts them in whatever order the decoder reports, records the ones it has
 * seen in a bit mask, and rejects input that lacks any of them. The descriptor, serialize,
 * deserialize and childSerializers must all use the same index for each property.
 */
package app.identifiers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object IdentifiersSerializer : GeneratedSerializer<Identifiers> {
    /**
     * Element indexes follow the order of the addElement calls, and pushAnnotation attaches to the
     * element added just before it. Each addElement/pushAnnotation pair must therefore stay
     * together and in this order. The false flag marks every element as required.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("Identifiers", this, 6).apply {
                // The first three serial names are capitalised and differ from the property names.
                // Formats that key by name, such as JSON, write and expect these names, so
                // renaming them changes the encoded form.
                addElement("MiniUid", false)
                pushAnnotation(DocImpl("Browser user ID, passed by the browser.", 0))
                addElement("MinipayHashedUid", false)
                pushAnnotation(DocImpl("Hashed user ID that is generated at startup and is kept the same until the app data is cleared. The user ID is hashed using SHA-256 hash function and the result is encoded using to a base-64 string without padding.",
                        0))
                addElement("HashedAndroidId", false)
                pushAnnotation(DocImpl("SHA-256 hashed base-64 encoded Android ID obtained from the SDK's android.provider.Settings.Secure#ANDROID_ID. See more details here https://d.android.com/reference/android/provider/Settings.Secure#ANDROID_ID.",
                        0))
                addElement("iosId", false)
                pushAnnotation(DocImpl("Identifier for a specific iOS device. Obtained from UIDevice#identifierForVendor, see https://developer.apple.com/documentation/uikit/uidevice/1620059-identifierforvendor",
                        0))
                addElement("leanplumId", false)
                pushAnnotation(DocImpl("Leanplum id used for communication with PNS", 0))
                addElement("appsflyerId", false)
                pushAnnotation(DocImpl("Appsflyer id", 0))
            }

    override fun serialize(encoder: Encoder, value: Identifiers) {
        val composite = encoder.beginStructure(descriptor)
        // Every element is written, whether null or not, through the nullable path. Each index
        // must match the element's position in the descriptor.
        composite.encodeNullableSerializableElement(descriptor, 0, ELEM_SERIALIZER, value.miniUid)
        composite.encodeNullableSerializableElement(descriptor, 1, ELEM_SERIALIZER,
                value.minipayHashedUid)
        composite.encodeNullableSerializableElement(descriptor, 2, ELEM_SERIALIZER,
                value.hashedAndroidId)
        composite.encodeNullableSerializableElement(descriptor, 3, ELEM_SERIALIZER,
                value.iosId)
        composite.encodeNullableSerializableElement(descriptor, 4, ELEM_SERIALIZER,
                value.leanplumId)
        composite.encodeNullableSerializableElement(descriptor, 5, ELEM_SERIALIZER,
                value.appsflyerId)
        composite.endStructure(descriptor)
    }

    /**
     * If an index repeats, the later value replaces the earlier one, since the String serializer
     * ignores the previous value passed back in.
     */
    override fun deserialize(decoder: Decoder): Identifiers {
        val composite = decoder.beginStructure(descriptor)
        var miniUid: String? = null
        var minipayHashedUid: String? = null
        var hashedAndroidId: String? = null
        var leanplumId: String? = null
        var iosId: String? = null
        var appsflyerId: String? = null
        var loop = true
        // Bit i of mask is set once element i has been seen, whether its value was null or not.
        var mask = 0

        while (loop) {
            // decodeElementIndex returns the next element index present in the input, or
            // DECODE_DONE when the structure ends. Any index outside 0 to 5 throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    mask = mask or 0b00000001
                    miniUid =
                            composite.decodeNullableSerializableElement(descriptor, 0, ELEM_SERIALIZER,
                                    miniUid)
                }
                1 -> {
                    mask = mask or 0b00000010
                    minipayHashedUid =
                            composite.decodeNullableSerializableElement(descriptor, 1, ELEM_SERIALIZER,
                                    minipayHashedUid)
                }
                2 -> {
                    mask = mask or 0b00000100
                    hashedAndroidId =
                            composite.decodeNullableSerializableElement(descriptor, 2, ELEM_SERIALIZER,
                                    hashedAndroidId)
                }
                3 -> {
                    mask = mask or 0b00001000
                    iosId = composite.decodeNullableSerializableElement(descriptor, 3, ELEM_SERIALIZER, iosId)
                }
                4 -> {
                    mask = mask or 0b00010000
                    leanplumId =
                            composite.decodeNullableSerializableElement(descriptor, 4, ELEM_SERIALIZER,
                                    leanplumId)
                }
                5 -> {
                    mask = mask or 0b00100000
                    appsflyerId =
                            composite.decodeNullableSerializableElement(descriptor, 5, ELEM_SERIALIZER,
                                    appsflyerId)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // All six elements are required
        if ((mask and 0x3f) != 0x3f) {
            // For input without iosId, mask ends as 0b110111 (0x37). Since 0x37 and 0x3f gives
            // 0x37, not 0x3f, decoding fails and names the missing element. An explicit null still
            // sets its bit, so only absent elements fail.
            throwMissingFieldException(mask, 0x3f, descriptor)
        }
        // Arguments follow the six-parameter constructor's order, with iosId fourth, not the order
        // in which the locals were declared.
        return Identifiers(miniUid, minipayHashedUid, hashedAndroidId, iosId, leanplumId,
                appsflyerId)
    }

    /**
     * Lists one nullable String serializer per element, in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            ELEM_SERIALIZER.nullable, ELEM_SERIALIZER.nullable,
            ELEM_SERIALIZER.nullable, ELEM_SERIALIZER.nullable,
            ELEM_SERIALIZER.nullable, ELEM_SERIALIZER.nullable
    )
}

/**
 * One String serializer is shared by all six elements, and each use wraps it as nullable.
 */
private val ELEM_SERIALIZER = String.serializer()
