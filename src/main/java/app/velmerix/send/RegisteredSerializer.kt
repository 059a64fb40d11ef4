/*
 * Writes and reads RegisteredRecipient as phoneNumber, address and contactId at indices 0, 1 and
 * 2, where only contactId may be null. Encoding writes contactId through
 * encodeNullableSerializableElement, and childSerializers wraps its String serializer as nullable
 * so the reported element matches. Decoding collects fields in any order, sets one bit per element
 * seen, and passes the mask with the fields to the RegisteredRecipient constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.velmerix.send

import app.fees.Address2 as Address
import app.fees.AddressSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RegisteredSerializer : GeneratedSerializer<RegisteredRecipient> {
    override fun serialize(encoder: Encoder, value: RegisteredRecipient) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, String.serializer(), value.phoneNumber)
        encodeSerializableElement(descriptor, 1, AddressSerializer, value.address)
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.contactId)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val contactIdSerializer = String.serializer().nullable
        return arrayOf(String.serializer(), AddressSerializer, contactIdSerializer)
    }

    override fun deserialize(decoder: Decoder): RegisteredRecipient {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        var phoneNumber: String? = null
        var address: Address? = null
        var contactId: String? = null
        while (true) {
            // Stops at index -1, and any index past 2 throws UnknownFieldException.
            val i = input.decodeElementIndex(descriptor)
            when (i) {
                -1 -> break
                0 -> {
                    phoneNumber = input.decodeSerializableElement(descriptor, 0, String.serializer(), phoneNumber)
                    seen = seen or 1
                }
                1 -> {
                    address = input.decodeSerializableElement(descriptor, 1, AddressSerializer, address)
                    seen = seen or 2
                }
                2 -> {
                    contactId = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), contactId)
                    // Bits are phoneNumber 1, address 2 and contactId 4; a record with phoneNumber
                    // and address but no contactId gives seen = 3 and leaves contactId null.
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        return RegisteredRecipient(seen, phoneNumber, address, contactId)
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.ui.send.RegisteredRecipient", this, 3).apply {
            // All three are declared non-optional, contactId included, even though its value may
            // be null.
            addElement("phoneNumber", false)
            addElement("address", false)
            addElement("contactId", false)
        }
}
