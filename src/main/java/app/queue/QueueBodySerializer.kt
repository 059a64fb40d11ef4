/*
 * Encodes and decodes QueueBody as a five-element structure: account, phoneNumber, authData,
 * referrer and cid at indices 0 to 4. Plain strings go through the string element calls, authData
 * is handed to AuthDataSerializer and referrer to a nullable string serializer. On decoding, each
 * index sets one bit in a mask. After the structure ends, the mask must equal 31 or a
 * missing-field error is raised before the object is built.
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

@OptIn(InternalSerializationApi::class)
object QueueBodySerializer : GeneratedSerializer<QueueBody> {

    private val delegateSerializer = String.serializer()

    /**
     * Every element is added as non-optional, including the nullable authData and referrer.
     * Decoding therefore demands each key, even when its value is null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.opera.velmerix.model.registration.QueueBody",
            this, 5,
        ).let {
            it.addElement("account", false)
            it.addElement("phoneNumber", false)
            it.addElement("authData", false)
            it.addElement("referrer", false)
            it.addElement("cid", false)
            it
        }

    override fun serialize(encoder: Encoder, value: QueueBody) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.account)
        composite.encodeStringElement(descriptor, 1, value.phoneNumber)
        // A null authData or referrer is written as an explicit null rather than omitted, which
        // keeps the output decodable under the all-required descriptor.
        composite.encodeNullableSerializableElement(descriptor, 2, AuthDataSerializer, value.authData)
        composite.encodeNullableSerializableElement(descriptor, 3, delegateSerializer, value.referrer)
        composite.encodeStringElement(descriptor, 4, value.cid)
        composite.endStructure(descriptor)
    }

    /**
     * Entries follow the element indices. The nullable wrappers at 2 and 3 match the nullable
     * calls in serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            delegateSerializer,
            delegateSerializer,
            AuthDataSerializer.nullable,
            delegateSerializer.nullable,
            delegateSerializer,
        )

    override fun deserialize(decoder: Decoder): QueueBody {
        val data = this.descriptor
        val composite = decoder.beginStructure(data)
        // Bits 1, 2, 4, 8 and 16 stand for indices 0 to 4. Input without referrer leaves seen at
        // 23, and 23 and 31 is 23, not 31, so decoding fails.
        var seen = 0
        var account: String? = null
        var phoneNumber: String? = null
        var authData: AuthData? = null
        var referrer: String? = null
        var cid: String? = null
        loop@ while (true) {
            when (val decodeElementIndex = composite.decodeElementIndex(data)) {
                -1 -> break@loop
                0 -> {
                    account = composite.decodeStringElement(data, 0)
                    seen = seen or 1
                }
                1 -> {
                    phoneNumber = composite.decodeStringElement(data, 1)
                    seen = seen or 2
                }
                2 -> {
                    // Passes the value held so far as the previous value, so a repeated key is
                    // decoded with the earlier result available.
                    authData = composite.decodeNullableSerializableElement(data, 2, AuthDataSerializer, authData)
                    seen = seen or 4
                }
                3 -> {
                    referrer = composite.decodeNullableSerializableElement(data, 3, delegateSerializer, referrer)
                    seen = seen or 8
                }
                4 -> {
                    cid = composite.decodeStringElement(data, 4)
                    seen = seen or 16
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        composite.endStructure(data)
        // All five elements are required
        if ((seen and 31) != 31) {
            throwMissingFieldException(seen, 31, data)
        }
        return QueueBody(
            account = account!!,
            phoneNumber = phoneNumber!!,
            authData = authData,
            referrer = referrer,
            cid = cid!!,
        )
    }
}
