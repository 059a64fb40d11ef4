/*
 * Writes ActionState as a two-field structure: a required Long number and an optional Int
 * leading-zero count. The encoder omits a zero count unless the format asks for defaults. The
 * decoder accepts the fields in any order, treats an absent count as 0, and rejects unknown
 * indices or a missing number.
 */
package devmode.phone

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NationalNumberSerializer : KSerializer<ActionState> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.opera.velmerix.model.phone.PhoneNumber.National") {
            element<Long>("number")
            element<Int>("leadingZerosCount", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: ActionState) {
        encoder.beginStructure(descriptor).run {
            encodeLongElement(descriptor, 0, value.number)
            // For example, a count of 0 under a format that skips defaults writes only the number,
            // while a count of 2 is always written.
            if (shouldEncodeElementDefault(descriptor, 1) || value.leadingZerosCount != 0) {
                encodeIntElement(descriptor, 1, value.leadingZerosCount)
            }
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): ActionState = decoder.beginStructure(descriptor).run {
        var number = 0L
        var leadingZerosCount = 0
        // A separate flag is needed because 0 is a valid number and cannot mark absence.
        var numberSeen = false
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    number = decodeLongElement(descriptor, 0)
                    numberSeen = true
                }
                // If this index never arrives, the count stays 0, matching what the encoder omits.
                1 -> leadingZerosCount = decodeIntElement(descriptor, 1)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // Called only after DECODE_DONE, so the structure is fully consumed before the
        // missing-field check.
        endStructure(descriptor)
        if (!numberSeen) {
            throw MissingFieldException("number", descriptor.serialName)
        }
        ActionState(number, leadingZerosCount)
    }
}
