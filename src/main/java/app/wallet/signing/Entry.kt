package app.wallet.signing

import kotlinx.serialization.Serializable

/**
 * One named, typed field of an EIP-712 struct type.
 */
@Serializable
data class Entry(
    val name: String,
    val type: String
)
