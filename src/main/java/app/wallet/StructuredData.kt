package app.wallet

/**
 * Encrypted data with GCM metadata.
 *
 * @property iv the initialization vector
 * @property tagLen the authentication tag length in bits
 * @property encodedData the ciphertext data
 */
data class StructuredData(
    val iv: ByteArray,
    val tagLen: Int,
    val encodedData: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StructuredData

        if (tagLen != other.tagLen) return false
        if (!iv.contentEquals(other.iv)) return false
        if (!encodedData.contentEquals(other.encodedData)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tagLen
        // Arrays are hashed by content, with tagLen first, then iv, then encodedData, using the
        // usual 31 multiplier.
        result = 31 * result + iv.contentHashCode()
        result = 31 * result + encodedData.contentHashCode()
        return result
    }

    /**
     * The default data-class form would print array identities, so the full IV and ciphertext
     * bytes are printed instead.
     */
    override fun toString(): String =
        "StructuredData(tagLen=$tagLen, iv=${iv.contentToString()}, encodedData=${encodedData.contentToString()})"
}
