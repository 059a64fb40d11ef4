/*
 * Holds the signature string sent as the body of exchangeSignature and is serialized by
 * SignatureJsonSerializer.
 */
package app.velmerix.auth

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = SignatureJsonSerializer::class)
data class SignatureJson(val signature: String) {
    // Used by the serializer: fails unless the required field was read.
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, signature: String?) : this(
        run {
            // The serializer sets bit 0x1 only after reading the signature element. For example,
            // an empty object gives seen 0 and fails here.
            if ((seen and 0x1) != 0x1) {
                throwMissingFieldException(seen, 0x1, SignatureJsonSerializer.descriptor)
            }
            signature as String
        }
    )
}
