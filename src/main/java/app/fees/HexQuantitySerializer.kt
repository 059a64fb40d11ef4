/*
 * Round-trips a HexQuantity2 through one string value: serialize writes toHexString, and
 * deserialize parses that string back.
 */
package app.fees

import app.util5.AppHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes a [HexQuantity2] as its hexadecimal string.
 */
object HexQuantitySerializer: KSerializer<HexQuantity2> {
    override fun serialize(encoder: Encoder, value: HexQuantity2) {
        encoder.encodeString(value.toHexString())
    }

    /**
     * Parsing goes through HexQuantity2.fromHex, which reads base 16 after
     * UiHelpers.stripHexPrefix.
     */
    override fun deserialize(decoder: Decoder): HexQuantity2 =
        HexQuantity2.fromHex(decoder.decodeString())

    override val descriptor: SerialDescriptor = AppHelpers.createPrimitiveDescriptor("Hash")
}
