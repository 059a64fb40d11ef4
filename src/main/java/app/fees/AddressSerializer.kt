/*
 * Stores an Address2 as one string from toHexString and reads it back with fromPrefixedHex.
 */
package app.fees

import app.util5.AppHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object AddressSerializer : KSerializer<Address2> {

    override val descriptor: SerialDescriptor = AppHelpers.createPrimitiveDescriptor("Address")

    override fun serialize(encoder: Encoder, value: Address2) =
        encoder.encodeString(value.toHexString())

    /**
     * Unlike fromHexOrNull, a malformed or out-of-range string throws out of decoding here instead
     * of giving null.
     */
    override fun deserialize(decoder: Decoder): Address2 =
        Address2.fromPrefixedHex(decoder.decodeString())
}
