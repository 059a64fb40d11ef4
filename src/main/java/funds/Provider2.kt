/*
 * Provider is a serializable value of three strings, name, iconUrl and supportUrl, with
 * field-based equality and hashing. ProviderSerializer calls the bitmask constructor after
 * decoding, and other code can use the three-string constructor.
 */
package funds

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
class Provider {

    val name: String
    val iconUrl: String
    val supportUrl: String

    // Used by [ProviderSerializer]; fails unless all three fields were decoded.
    @OptIn(InternalSerializationApi::class)
    constructor(name: String?, seenFields: Int, iconUrl: String?, supportUrl: String?) {
        // Mask 7 requires bits 1, 2 and 4. With seen = 6 the name is missing: 6 and 7 = 6, so the
        // exception reports it against ProviderSerializer.descriptor.
        if (7 != (seenFields and 7)) {
            throwMissingFieldException(seenFields, 7, ProviderSerializer.descriptor)
        }
        this.name = name!!
        this.iconUrl = iconUrl!!
        this.supportUrl = supportUrl!!
    }

    constructor(name: String, iconUrl: String, supportUrl: String) {
        this.name = name
        this.iconUrl = iconUrl
        this.supportUrl = supportUrl
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Provider) return false
        if (name != other.name) return false
        if (iconUrl != other.iconUrl) return false
        if (supportUrl != other.supportUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the string hashes with multiplier 31 in field order.
        var result = name.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + supportUrl.hashCode()
        return result
    }

    override fun toString(): String =
        "Provider(name=$name, iconUrl=$iconUrl, supportUrl=$supportUrl)"

    companion object
}
