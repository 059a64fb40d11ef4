package app.wallet.signing

import kotlinx.serialization.Serializable

/**
 * Domain part of an EIP-712 typed-data message.
 */
@Serializable
data class Eip712Domain(
    val name: String?,
    val version: String?,
    val chainId: Int?,
    val verifyingContract: String?,
    val salt: String?
)
