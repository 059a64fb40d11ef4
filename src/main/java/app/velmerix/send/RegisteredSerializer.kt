package app.velmerix.send

import chain.Address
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
import devmode.phone.PhoneNumber
import devmode.phone.PhoneNumberSerializer

/**
 * Element indexes 0, 1 and 2 must stay in the same order in serialize, deserialize,
 * childSerializers and descriptor.
 */
object RegisteredSerializer : GeneratedSerializer<Recipient.Registered> {
    override fun serialize(encoder: Encoder, value: Recipient.Registered) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, PhoneNumberSerializer, value.phoneNumber)
        encodeSerializableElement(descriptor, 1, AddressSerializer, value.address)
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.contactId)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val contactIdSerializer = String.serializer().nullable
        return arrayOf(PhoneNumberSerializer, AddressSerializer, contactIdSerializer)
    }

    override fun deserialize(decoder: Decoder): Recipient.Registered {
        val input = decoder.beginStructure(descriptor)
        // Each decoded element sets one bit: phone 1, address 2, contactId 4. Input with phone and
        // address only gives 3, which is passed on to the constructor unchanged.
        var seen = 0
        var phoneNumber: PhoneNumber? = null
        var address: Address? = null
        var contactId: String? = null
        while (true) {
            // -1 is CompositeDecoder.DECODE_DONE. It ends the loop once the input has no more
            // elements.
            val i = input.decodeElementIndex(descriptor)
            when (i) {
                -1 -> break
                0 -> {
                    // The previous value is passed back, so an element that appears twice is
                    // decoded with the earlier result as its old value.
                    phoneNumber = input.decodeSerializableElement(descriptor, 0, PhoneNumberSerializer, phoneNumber)
                    seen = seen or 1
                }
                1 -> {
                    address = input.decodeSerializableElement(descriptor, 1, AddressSerializer, address)
                    seen = seen or 2
                }
                2 -> {
                    contactId = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), contactId)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        return Recipient.Registered(seen, phoneNumber, address, contactId)
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.ui.send.Recipient.Registered", this, 3).apply {
            addElement("phoneNumber", false)
            addElement("address", false)
            // All three elements are declared non-optional. contactId may hold null but is still a
            // declared element.
            addElement("contactId", false)
        }
}
