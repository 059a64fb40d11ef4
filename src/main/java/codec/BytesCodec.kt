/*
 * Converts byte arrays of at most 32 bytes to and from hex text in 64-character words. Both encode
 * paths cast to ByteArray and call encodeBytes, which hex-encodes the array and right-pads it
 * through preferredSize. decode hex-decodes at most one word. All instances are equal, because the
 * size is the constant SIZE.
 */
package codec

import kotlin.math.min
import kotlin.reflect.KClass

private const val SIZE = 32

class BytesCodec : Codec {
    override val javaType: KClass<*> = ByteArray::class
    override val isDynamic: Boolean = false
    override val name: String = "bytes$SIZE"

    override fun encodeChecked(value: Any): String {
        return encodeBytes(value as ByteArray)
    }

    override fun encode(value: Any): String {
        return encodeBytes(value as ByteArray)
    }

    // Reads at most 64 hex characters, i.e. one 32-byte word.
    override fun decode(data: String): AbiRes {
        val fn = ::bytesToArray
        // end counts hex characters and is reported as the read count in AbiRes. Input shorter
        // than 64 characters is read whole.
        val end = min(data.length, 64)
        val slice = data.substring(0, end)
        val result = fn(slice)
        return AbiRes(result, end)
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun bytesToArray(value: String): Any {
        val raw = value.hexToByteArray()
        return if (raw.size > SIZE) raw.copyOfRange(0, SIZE) else raw
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun encodeBytes(value: ByteArray): String {
        // Caps the input at SIZE bytes, so hexLength is at most 64 and paddedLength always works
        // out to 64.
        require(value.size <= SIZE)
        val hex = value.toHexString()
        val hexLength = value.size * 2
        // Rounds the hex length up to a multiple of 64. For example, 20 bytes is 40 chars and pads
        // to 64. An empty array still pads to one 64-char word.
        val paddedLength = maxOf(64, (hexLength / 64 + if (hexLength % 64 == 0) 0 else 1) * 64)
        return preferredSize(hex, paddedLength)
    }

    private fun preferredSize(padded: String, length: Int): String {
        require(padded.length <= length) {
            "Can't pad '$padded' as it's longer than 64 already."
        }
        // Pads on the right, so the bytes stay left-aligned: a single byte 0xab becomes "ab"
        // followed by 62 zeros.
        return padded.padEnd(length, '0')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BytesCodec
    }

    override fun hashCode(): Int = SIZE.hashCode()

    override fun toString(): String = "Bytes(size=$SIZE)"
}
