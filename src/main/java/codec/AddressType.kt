/*
 * Encodes the ABI address type as one 64-hex-character word, left-padded with zeros, and decodes
 * it from the first word of the input.
 */
package codec

import app.fees.Address2
import kotlin.math.min
import kotlin.reflect.KClass

data object AddressType : Codec {
    override val name: String
        get() = "address"

    override val isDynamic: Boolean
        get() = false

    override val javaType: KClass<*>
        get() = Address2::class

    /**
     * Pads an address to 32 bytes as a string.
     */
    fun padAddress(value: Address2): String {
        val withoutLeading  = value.hex
        // Hex longer than one word fails here with IllegalArgumentException instead of being cut.
        require(withoutLeading.length <= 64) { "Can't pad '$withoutLeading' as it's longer than 64 already." }
        return withoutLeading.padStart(64, '0')
    }

    override fun encode(value: Any): String {
        value as Address2
        return this.padAddress(value)
    }

    override fun encodeChecked(value: Any): String {
        value as Address2
        return padAddress(value)
    }

    override fun decode(data: String): AbiRes {
        // Takes at most 64 hex characters, so shorter input is decoded as it is and read reports
        // the count actually taken.
        val readBytes = data.substring(0, min(data.length, 64))
        return AbiRes(
            value = Address2.fromHex(readBytes),
            read = readBytes.length
        )
    }

    override fun toString(): String = "Addr"
}
