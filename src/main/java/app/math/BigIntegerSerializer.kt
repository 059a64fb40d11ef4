/*
 * Lets kotlinx.serialization store a BigInteger as one string and read it back; both directions
 * use radix 16, so what serialize writes deserialize can parse.
 */
package app.math

import app.util5.AppHelpers
import java.math.BigInteger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializes a [BigInteger] as a hexadecimal string. */
object BigIntegerSerializer : KSerializer<BigInteger> {
    override val descriptor: SerialDescriptor =
        AppHelpers.createPrimitiveDescriptor("BigInt")

    override fun serialize(encoder: Encoder, value: BigInteger) {
        // Negative values keep a leading minus, e.g. -255 becomes "-ff", which the radix-16
        // constructor accepts on read.
        encoder.encodeString(value.toString(16))
    }

    override fun deserialize(decoder: Decoder): BigInteger {
        return BigInteger(decoder.decodeString(), 16)
    }
}
