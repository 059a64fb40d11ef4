package app.wallet

import app.data.ByteValue

/**
 * ECDSA signature data.
 *
 * @property v the recovery identifier
 * @property r the signature r value
 * @property s the signature s value
 */
data class SignatureData(
    val v: ByteValue,
    val r: ByteValue,
    val s: ByteValue
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SignatureData

        if (v != other.v) return false
        if (r != other.r) return false
        if (s != other.s) return false

        return true
    }

    override fun hashCode(): Int {
        // Bytes are hashed by content in v, r, s order, so equal byte sequences give equal hashes.
        var result = v.bytes.contentHashCode()
        result = 31 * result + r.bytes.contentHashCode()
        result = 31 * result + s.bytes.contentHashCode()
        return result
    }
}
