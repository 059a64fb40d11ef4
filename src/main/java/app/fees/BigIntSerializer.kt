/*
 * Stores a BigInt as one string from toHexString and reads it back with BigInt.fromHex, in the
 * same string form as AddressSerializer.
 */
package app.fees

import app.util5.AppHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object BigIntSerializer : KSerializer<BigInt> {

    override val descriptor: SerialDescriptor = AppHelpers.createPrimitiveDescriptor("BigInt")

    override fun serialize(encoder: Encoder, value: BigInt) =
        encoder.encodeString(value.toHexString())

    /**
     * There is no null fallback here, so whatever fromHex throws on bad text ends decoding.
     */
    override fun deserialize(decoder: Decoder): BigInt =
        BigInt.fromHex(decoder.decodeString())
}
