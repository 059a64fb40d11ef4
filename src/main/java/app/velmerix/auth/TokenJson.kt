/*
 * Holds the token string returned by exchangeSignature and is serialized by TokenJsonSerializer.
 */
package app.velmerix.auth

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = TokenJsonSerializer::class)
data class TokenJson(val token: String) {
    // Used by the serializer: fails unless the required field was read.
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, token: String?) : this(
        run {
            // The serializer sets bit 0x1 only after reading token, so an object without it gives
            // seen 0 and fails here.
            if ((seen and 0x1) != 0x1) {
                throwMissingFieldException(seen, 0x1, TokenJsonSerializer.descriptor)
            }
            token as String
        }
    )
}
