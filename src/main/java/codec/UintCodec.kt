/*
 * Implements Codec for a fixed 256-bit unsigned width. It encodes non-negative BigIntegers as
 * 64-character hex words and decodes them back. Encoding pads the big-endian bytes to 32, or drops
 * a leading zero sign byte. Decoding parses at most the first 64 hex characters and reports how
 * many it read.
 */
package codec

import java.math.BigInteger
import kotlin.reflect.KClass

/**
 * Unsigned 256-bit integer codec.
 */
class UintCodec : Codec {
    private val bits = 256

    init {
        require(bits in 8..256)
    }

    override val name: String = "uint$bits"

    override val javaType: KClass<*> = BigInteger::class

    val size: Int? = bits

    override val isDynamic: Boolean get() = false

    override fun encodeChecked(value: Any): String {
        return encodeUnsigned(value as BigInteger)
    }

    override fun encode(value: Any): String = encodeUnsigned(value as BigInteger)

    override fun decode(data: String): AbiRes {
        val decoder: (String) -> Any = { hex -> BigInteger(hex, 16) }
        // Reads one word, or the whole string if it is shorter. For example, 70 characters give
        // read = 64 and leave 6 for the caller.
        val consumed = minOf(data.length, 64)
        val raw = data.substring(0, consumed)
        return AbiRes(
            value = decoder(raw),
            read = consumed,
        )
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun encodeUnsigned(value: BigInteger): String {
        require(value.signum() >= 0) {
            "Cannot encode negative number $value as unsigned int"
        }
        val hexBytes = value.toByteArray()
        // toByteArray includes a sign bit. So 255 becomes the two bytes 00 FF (diff 30, padded
        // with 30 zeros), and 2^255 takes 33 bytes (diff -1).
        val diff = 32 - hexBytes.size
        val padded = when {
            diff < 0 -> {
                // Strip the leading sign byte
                val trimmed = hexBytes.trimLeadingBytes(0, 32)
                // Fails for values of 2^256 or more, because their extra leading byte is not zero.
                require(trimmed.size == 32)
                trimmed
            }
            diff == 0 -> hexBytes
            else -> ByteArray(diff) + hexBytes
        }
        return padded.toHexString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UintCodec) return false
        return size == other.size
    }

    override fun hashCode(): Int = size?.hashCode() ?: 0

    override fun toString(): String = "Uint(size=$size)"
}

/** Drops leading [byte]s while the array is longer than [size]. */
private fun ByteArray.trimLeadingBytes(byte: Byte, size: Int): ByteArray {
    var start = 0
    // Stops at the first byte that differs, or once only size bytes remain.
    while (this.size - start > size && this[start] == byte) start++
    return copyOfRange(start, this.size)
}
