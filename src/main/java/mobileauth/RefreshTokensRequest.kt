/*
 * Request body holding one refresh token, serialized by RefreshTokensRequestSerializer. The
 * serializer's deserialize passes a presence mask to the secondary constructor.
 */
package mobileauth

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(RefreshTokensRequestSerializer::class)
data class RefreshTokensRequest(
    val refreshToken: String,
) {
    // Used by the serializer: fails when the required field is missing.
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, refreshToken: String?) : this(
        run {
            // A clear bit 1 means refreshToken never appeared in the input, so this throws before
            // refreshToken!! is evaluated.
            if (1 != (seen and 1)) throwMissingFieldException(seen, 1, RefreshTokensRequestSerializer.descriptor)
            refreshToken!!
        }
    )

    companion object {
    }
}
