package app.wallet.signing

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * EIP-712 typed-data message: struct types, the primary type, the domain and the message itself.
 */
@Serializable
data class Eip712Message(
    val types: Map<String, List<Entry>>,
    val primaryType: String,
    val domain: Eip712Domain,
    val message: JsonObject
)
