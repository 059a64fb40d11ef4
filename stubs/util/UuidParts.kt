// Stands in for kotlin.uuid's internal parse helpers (renamed util.UuidParts).
package util

object UuidParts {
    @JvmStatic
    fun checkHyphenAt(index: Int, string: String) {
        require(string[index] == '-') { "Expected '-' (hyphen) at index $index, but was '${string[index]}'" }
    }

    /** The 8 bytes from [offset], big-endian. */
    @JvmStatic
    fun longAt(offset: Int, bytes: ByteArray): Long {
        var result = 0L
        for (i in offset until offset + 8) result = (result shl 8) or (bytes[i].toLong() and 0xff)
        return result
    }
}
