/*
 * Decoded response holding one unblindedSignature string, serialized by the plugin.
 */
package app.queue

import kotlinx.serialization.Serializable

@Serializable
data class LookupIdentifierResponse(
    val unblindedSignature: String,
)
