// Stands in for okio's ByteString in compiled form (renamed bytes.UnknownFieldSet: public constructor, utf8 cache); hands on to okio.ByteString.
package bytes

import okio.ByteString
import okio.ByteString.Companion.toByteString

class UnknownFieldSet(val data: ByteArray) {
    var utf8: String? = null

    fun toByteString(): ByteString = data.toByteString()

    override fun equals(other: Any?): Boolean = other is UnknownFieldSet && other.data.contentEquals(data)

    override fun hashCode(): Int = data.contentHashCode()
}
